package modules;

/** The configuration a provider graph is built from (TabbedPagerModuleBinding's variant 4). */
public final class ModuleConfig {
}
