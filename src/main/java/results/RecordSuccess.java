package results;

/** The round is stored. */
public final class RecordSuccess extends j1.f_2 {
    /**
     * It carries no data, so one shared instance serves every stored round.
     */
    public static final RecordSuccess INSTANCE = new RecordSuccess();

    private RecordSuccess() {
    }
}
