package results;

/** The round could not be stored; dialog holds the texts of the dialog that says so. */
public final class RecordError extends j1.f_2 {
    public final Dialog dialog;

    /**
     * Both ints go into dialog as given; nothing checks them here.
     */
    public RecordError(int title, int message) {
        this.dialog = new Dialog(title, message);
    }

    public static final class Dialog {
        public final int title;
        public final int message;

        public Dialog(int title, int message) {
            this.title = title;
            this.message = message;
        }
    }
}
