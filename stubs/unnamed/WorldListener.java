// Stand-in for the game's world listener that serves one client over its connection.
package unnamed;

public class WorldListener {

    public final NetHandler connection;

    public WorldListener(NetHandler connection) {
        this.connection = connection;
    }
}
