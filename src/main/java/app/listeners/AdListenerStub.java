package app.listeners;

import app.callback.AdListener2;

/**
 * Concrete subclass with no overrides, so every callback keeps AdListener2's behaviour.
 */
public final class AdListenerStub extends AdListener2 {}
