/*
 * Lists four root options: YES, TO_STONE, HANGING and NO.
 */
package unnamed;

public enum TreeRoots {
	YES,
	TO_STONE,
	HANGING,
	NO;
}
