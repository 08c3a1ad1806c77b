// Stands in for Play services' DynamiteModule.VersionPolicy.SelectionResult (versions found and the choice: 0 none, -1 local, 1 remote).
package G1;

public final class t_2 {
    public int localVersion;
    public int remoteVersion;
    public int selection;
}
