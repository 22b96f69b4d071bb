// Stand-in for the game's flint and steel; the game is not rebuilt here.
package unnamed;

public class ItemFlintAndSteel extends Item {

    public ItemFlintAndSteel(int id) {
        super(id);
        setMaxStackSize(1);
    }
}
