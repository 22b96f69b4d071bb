/*
 * Lists seven tree shape constants, from NORMAL through MANGROVE, in order.
 */
package unnamed;

public enum TreeShape {
	NORMAL,
	BAMBOO,
	PALM,
	ROUND,
	CONE,
	RAINFOREST,
	MANGROVE;
	
}
