package unnamed;

/**
 * What a Block of Block.java is made of.
 */
public enum Material {
    air, liquid, sand, rock, glass, wood, plants, decoration, leaves, ground, snow, piston, crops, gravel
}
