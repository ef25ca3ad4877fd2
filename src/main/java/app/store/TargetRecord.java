package app.store;

/**
 * One active target: the query it was made for.
 */
public final class TargetRecord {
    public final Object target;

    public TargetRecord(Object target) {
        this.target = target;
    }
}
