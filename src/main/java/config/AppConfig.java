package config;

/** The app's configuration, as the repository receives it. */
public interface AppConfig {
}
