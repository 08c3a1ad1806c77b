// Stands in for datatransport's TransportFactoryImpl: transports put their encoded events in one outbox, the uploader's queue.
package O0;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class s_2 implements L0.e_2 {
    public final String backend;
    public final ConcurrentLinkedQueue<Object[]> outbox = new ConcurrentLinkedQueue<>();

    public s_2(String backend) {
        this.backend = backend;
    }

    /**
     * Calls back at once here; the library calls back from its scheduler.
     */
    public Transport a(String name, L0.b_2 encoding, L0.d_2 transformer) {
        return new Transport(name, encoding, transformer);
    }

    /** A named event stream: each event is encoded and queued with its stream and encoding names. */
    public final class Transport {
        private final String name;
        private final L0.b_2 encoding;
        private final L0.d_2 transformer;

        Transport(String name, L0.b_2 encoding, L0.d_2 transformer) {
            this.name = name;
            this.encoding = encoding;
            this.transformer = transformer;
        }

        public void a(L0.a_2 event, F2.b_2 callback) {
            try {
                outbox.add(new Object[] {name, encoding.name, event.priority, transformer.apply(event.payload)});
                callback.a(null);
            } catch (RuntimeException e) {
                callback.a(e);
            }
        }
    }
}
