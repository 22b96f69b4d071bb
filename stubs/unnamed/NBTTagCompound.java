// Stand-in for the game's compound tag: named values.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {

    private final Map<String, Object> values = new HashMap<>();

    public void setByte(String key, byte value) {
        values.put(key, value);
    }

    public byte getByte(String key) {
        return (Byte) values.getOrDefault(key, (byte) 0);
    }

    public void setShort(String key, short value) {
        values.put(key, value);
    }

    public short getShort(String key) {
        return (Short) values.getOrDefault(key, (short) 0);
    }

    public void setTag(String key, NBTBase tag) {
        values.put(key, tag);
    }

    public NBTTagList getTagList(String key) {
        return (NBTTagList) values.getOrDefault(key, new NBTTagList());
    }
}
