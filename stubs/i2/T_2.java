// Stands in for Firebase Crashlytics' report BinaryImage (a loaded library: address, size, name, build id).
package i2;

public final class T_2 {
    public final long baseAddress;
    public final long size;
    public final String name;
    public final String uuid;

    public T_2(long baseAddress, long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }
}
