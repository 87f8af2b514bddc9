package app.binding;

/**
 * Binding of the quality-selection include of the player layout, which LivePlayerBinding keeps
 * whole; nothing reads its views yet.
 */
public final class QualityHolder {
}
