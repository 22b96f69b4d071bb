// Stand-in for the game's named binary tag.
package unnamed;

public abstract class NBTBase {
}
