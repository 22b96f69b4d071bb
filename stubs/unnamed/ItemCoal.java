// Stand-in for the game's coal; the game is not rebuilt here.
package unnamed;

public class ItemCoal extends Item {

    public ItemCoal(int id) {
        super(id);
    }
}
