// Stand-in for the game's container listener: the client a container reports to.
package unnamed;

public interface ICrafting {

    void updateCraftingInventoryInfo(Container container, int index, int value);
}
