// Stand-in for the game's connection to a client: keeps what it is sent.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class NetHandler {

    public final List<Packet> sentPackets = new ArrayList<>();

    public void sendPacket(Packet packet) {
        sentPackets.add(packet);
    }
}
