package app.listeners;

import app.adbase.AdBaseListener;

/**
 * Concrete subclass with no overrides, so every callback keeps AdBaseListener's behaviour.
 */
public final class AdListenerStub extends AdBaseListener {}
