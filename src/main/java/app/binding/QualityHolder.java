package app.binding;

/**
 * Binding of the quality-selection include of the player layout, which PlayerBinding2 keeps
 * whole; nothing reads its views yet.
 */
public final class QualityHolder {
}
