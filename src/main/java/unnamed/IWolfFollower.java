package unnamed;

/**
 * A creature that can follow a tamed wolf.
 */
public interface IWolfFollower
{
    /**
     * Whether this creature accepts the wolf as the one to follow.
     */
    boolean canFollowWolf(EntityWolf wolf);
}
