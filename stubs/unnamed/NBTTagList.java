// Stand-in for the game's list tag.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {

    private final List<NBTBase> tags = new ArrayList<>();

    /** Appends the tag. */
    public void setTag(NBTBase tag) {
        tags.add(tag);
    }

    public int tagCount() {
        return tags.size();
    }

    public NBTBase tagAt(int index) {
        return tags.get(index);
    }
}
