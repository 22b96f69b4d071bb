// Stand-in for the game's saddle; the game is not rebuilt here.
package unnamed;

public class ItemSaddle extends Item {

    public ItemSaddle(int id) {
        super(id);
        setMaxStackSize(1);
    }
}
