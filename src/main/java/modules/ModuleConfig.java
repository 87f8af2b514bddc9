package modules;

/** The configuration a provider graph is built from (TabbedPagerBinding2's variant 4). */
public final class ModuleConfig {
}
