/*
 * Tests creature behaviour by building a fresh World for each case, placing entities through the
 * spawn helper and advancing the simulation with world.tick() before checking fields. The cases
 * cover how a hit on an EntityBloodyPigZombie spreads anger to nearby EntityPigZombie instances
 * and changes its speed, where it may spawn, what it drops, what it holds and what it saves. They
 * also cover how an EntityAnimal with isTagged set picks, faces and follows a tamed EntityWolf,
 * while an untagged one wanders toward grass. Several cases fix rand seeds so that random outcomes
 * repeat on every run.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

class CreaturesTest {

    /**
     * Sets the position before adding the entity to the world, so it is never registered at its
     * default location. Returns the same instance typed as its own class, so callers can read
     * subclass fields without a cast.
     */
    private static <T extends Entity> T spawn(World world, T entity, double x, double y, double z) {
        entity.setPosition(x, y, z);
        world.spawnEntityInWorld(entity);
        return entity;
    }

    /**
     * Sets tamed after spawning; the follow tests below treat only wolves with this flag as
     * candidates.
     */
    private static EntityWolf tamedWolf(World world, double x, double y, double z) {
        EntityWolf wolf = spawn(world, new EntityWolf(world), x, y, z);
        wolf.tamed = true;
        return wolf;
    }

    @Test
    void playerHitAngersPigZombiesWithin32AndSpeedsItUp() {
        World world = new World();
        EntityBloodyPigZombie zombie = spawn(world, new EntityBloodyPigZombie(world), 0.5D, 64.0D, 0.5D);
        // near is exactly 32 blocks along x from the zombie and far is 33, so the two asserts
        // after the hit pin the anger radius: 32 is inside and 33 is outside.
        EntityPigZombie near = spawn(world, new EntityPigZombie(world), 32.5D, 64.0D, 0.5D);
        EntityPigZombie far = spawn(world, new EntityPigZombie(world), 33.5D, 64.0D, 0.5D);
        EntityPlayer player = spawn(world, new EntityPlayer(world), 2.5D, 64.0D, 0.5D);
        // One tick before the hit fixes the calm speed of 0.5 as the baseline.
        world.tick();
        assertEquals(0.5F, zombie.moveSpeed);
        assertTrue(zombie.attackEntityFrom(player, 2, 7));
        // near must be targeting the player straight after the hit, before any tick runs.
        assertSame(player, near.entityToAttack);
        assertNull(far.entityToAttack);
        // The speed change shows only after a tick, rising from 0.5 to 0.95 while a target is
        // alive.
        world.tick();
        assertEquals(0.95F, zombie.moveSpeed);
        // After the player dies, two ticks are allowed and the speed must be back at 0.5.
        player.setDead();
        world.tick();
        world.tick();
        assertEquals(0.5F, zombie.moveSpeed);

        // calm is about 9.8 blocks away (dx 4, dz 9), well inside 32, so staying null shows that a
        // non-player attacker spreads no anger.
        EntityZombie other = spawn(world, new EntityZombie(world), 3.5D, 64.0D, 0.5D);
        EntityPigZombie calm = spawn(world, new EntityPigZombie(world), 4.5D, 64.0D, 9.5D);
        zombie.attackEntityFrom(other, 2, 0);
        assertNull(calm.entityToAttack);
    }

    @Test
    void bloodyPigZombieSpawnsOnlyWithDifficultyInClearDryAir() {
        World world = new World();
        EntityBloodyPigZombie zombie = new EntityBloodyPigZombie(world);
        zombie.setPosition(0.5D, 64.0D, 0.5D);
        // A default world, with its default difficulty and nothing around, must allow spawning.
        assertTrue(zombie.getCanSpawnHere());
        world.difficultySetting = 0;
        assertFalse(zombie.getCanSpawnHere());
        world.difficultySetting = 1;
        // A pig zombie 0.2 blocks away crowds the spot, so spawning fails even with difficulty
        // back at 1.
        EntityPigZombie crowd = spawn(world, new EntityPigZombie(world), 0.7D, 64.0D, 0.5D);
        assertFalse(zombie.getCanSpawnHere());
        crowd.setDead();
        // With the crowd gone, the cell at y 65 above the spawn point is filled with stone, then
        // water, then air; only air allows spawning.
        world.setBlock(0, 65, 0, Block2.stone.blockID);
        assertFalse(zombie.getCanSpawnHere());
        world.setBlock(0, 65, 0, Block2.water.blockID);
        assertFalse(zombie.getCanSpawnHere());
        world.setBlock(0, 65, 0, 0);
        assertTrue(zombie.getCanSpawnHere());
    }

    @Test
    void bloodyPigZombieDropsUpToTwoBloodHoldsSwordAndSaves() {
        World world = new World();
        EntityPlayer player = spawn(world, new EntityPlayer(world), 2.5D, 64.0D, 0.5D);
        Set<Integer> counts = new HashSet<>();
        for (int seed = 0; seed < 40; ++seed) {
            // Removes the items left by earlier seeds so that each count sees only this zombie's
            // drops.
            world.loadedEntityList.removeIf(e -> e instanceof EntityItem);
            EntityBloodyPigZombie zombie = spawn(world, new EntityBloodyPigZombie(world), 0.5D, 64.0D, 0.5D);
            // Seeding the zombie's own rand after spawning makes its drop roll repeat for each
            // seed.
            zombie.rand.setSeed(seed);
            zombie.attackEntityFrom(player, 20, 0);
            assertTrue(zombie.isDead);
            int count = 0;
            for (Entity e : world.loadedEntityList) {
                if (e instanceof EntityItem item) {
                    assertEquals(Item.blood.id, item.item.itemID);
                    ++count;
                }
            }
            counts.add(count);
        }
        // Across 40 seeds, every count 0, 1 and 2 must occur and no other, which pins the drop
        // range.
        assertEquals(Set.of(0, 1, 2), counts);

        // A fresh, unspawned zombie already holds an iron sword.
        EntityBloodyPigZombie zombie = new EntityBloodyPigZombie(world);
        assertEquals(Item.swordIron.id, zombie.getHeldItem().itemID);
        zombie.attackEntityFrom(player, 6, 0);
        NBTTagCompound tag = new NBTTagCompound();
        zombie.writeEntityToNBT(tag);
        EntityBloodyPigZombie loaded = new EntityBloodyPigZombie(world);
        loaded.readEntityFromNBT(tag);
        // Loaded health of 14 after 6 damage shows that the damaged value, not a starting one,
        // passes through writeEntityToNBT and readEntityFromNBT.
        assertEquals(14, loaded.health);
    }

    @Test
    void taggedAnimalPathsTurnsAndStrafesTowardTamedWolf() {
        World world = new World();
        EntityAnimal tagged = spawn(world, new EntityAnimal(world), 0.5D, 64.0D, 0.5D);
        EntityAnimal untagged = spawn(world, new EntityAnimal(world), 0.5D, 64.0D, 4.5D);
        tagged.isTagged = true;
        // Both animals share seed 1, so any difference in their behaviour comes from isTagged
        // alone.
        tagged.rand.setSeed(1);
        untagged.rand.setSeed(1);
        // The wolf is 5 blocks along +x from tagged; yaw must hold at -90 on each of four ticks.
        // Later, a wolf along -x gives +90.
        tamedWolf(world, 5.5D, 64.0D, 0.5D);
        for (int i = 0; i < 4; ++i) {
            world.tick();
            assertEquals(-90.0F, tagged.rotationYaw, 0.01F);
            assertNotNull(tagged.wolfToFollow);
        }
        assertNotEquals(0.0F, tagged.moveStrafing);
        // untagged is about 6.4 blocks from the same wolf, yet it neither turns nor strafes.
        assertEquals(0.0F, untagged.rotationYaw);
        assertEquals(0.0F, untagged.moveStrafing);

        World hill = new World();
        EntityAnimal climber = spawn(hill, new EntityAnimal(hill), 0.5D, 64.0D, 0.5D);
        climber.isTagged = true;
        climber.rand.setSeed(1);
        // A wolf 2 blocks away and 2 blocks higher must make the follower jump on the first tick.
        tamedWolf(hill, 2.5D, 66.0D, 0.5D);
        hill.tick();
        assertTrue(climber.isJumping);
    }

    @Test
    void followerPicksNearestAcceptedTamedWolfWithin16() {
        World world = new World();
        EntityAnimal animal = spawn(world, new EntityAnimal(world), 0.5D, 64.0D, 0.5D);
        animal.isTagged = true;
        animal.rand.setSeed(2);
        // This untamed wolf is 3 blocks away and the tamed one is 17, beyond 16, so neither is
        // chosen and yaw stays 0.
        spawn(world, new EntityWolf(world), -2.5D, 64.0D, 0.5D);
        tamedWolf(world, 17.5D, 64.0D, 0.5D);
        world.tick();
        assertEquals(0.0F, animal.rotationYaw);
        EntityWolf dying = tamedWolf(world, 0.5D, 64.0D, -2.5D);
        // A tamed wolf 3 blocks away with health 0 is still skipped.
        dying.health = 0;
        world.tick();
        assertEquals(0.0F, animal.rotationYaw);
        dying.setDead();
        tamedWolf(world, 5.5D, 64.0D, 0.5D);
        // With tamed wolves at 5 and 4 blocks, the nearer one on -x wins, giving yaw 90.
        tamedWolf(world, -3.5D, 64.0D, 0.5D);
        world.tick();
        assertEquals(90.0F, animal.rotationYaw, 0.01F);

        // A one-element array lets the anonymous subclass's answer be flipped between ticks.
        boolean[] accepts = {true};
        EntityAnimal picky = spawn(world, new EntityAnimal(world) {
            @Override
            public boolean canFollowWolf(EntityWolf wolf) {
                return accepts[0];
            }
        }, 0.5D, 64.0D, 2.5D);
        picky.isTagged = true;
        world.tick();
        assertNotNull(picky.wolfToFollow);
        accepts[0] = false;
        world.tick();
        // Refusing the wolf clears wolfToFollow on the next tick, so the choice is made again
        // every tick.
        assertNull(picky.wolfToFollow);
    }

    @Test
    void untaggedWandersTowardGrassAndWolvesKeepInheritedAi() {
        World world = new World();
        for (int x = 1; x <= 7; ++x) {
            for (int z = -7; z <= 7; ++z) {
                // Grass covers x 1..7 and z -7..7 at y 63; the animal at x 0 starts beside it, not
                // on it.
                world.setBlock(x, 63, z, Block2.grass.blockID);
            }
        }
        EntityAnimal animal = spawn(world, new EntityAnimal(world), 0.5D, 64.0D, 0.5D);
        EntityWolf wolf = tamedWolf(world, 0.5D, 64.0D, 3.5D);
        // This wolf is tagged and has another tamed wolf 3 blocks away, yet it must keep a path
        // and yaw 0, so wolves do not use the follow behaviour.
        wolf.isTagged = true;
        tamedWolf(world, 0.5D, 64.0D, 6.5D);
        animal.rand.setSeed(3);
        world.tick();
        PathEntity path = animal.getPath();
        Vec3 end = path.getCurrentPathPoint(animal);
        // Walks the path to its end; end holds the last point read before isFinished turns true.
        while (!path.isFinished()) {
            end = path.getCurrentPathPoint(animal);
            path.incrementPathIndex();
        }
        // Flooring x and z and stepping one below y gives the block under the final point, which
        // must be grass.
        assertEquals(Block2.grass.blockID, world.getBlockId((int) Math.floor(end.xCoord), (int) end.yCoord - 1, (int) Math.floor(end.zCoord)));
        assertNotNull(wolf.getPath());
        assertEquals(0.0F, wolf.rotationYaw);
    }

    @Test
    void followerSpawnsOnlyOnLitGrass() {
        World world = new World();
        world.setBlock(0, 63, 0, Block2.grass.blockID);
        world.setBlock(2, 63, 0, Block2.dirt.blockID);
        EntityAnimal animal = new EntityAnimal(world);
        animal.setPosition(0.5D, 64.0D, 0.5D);
        assertTrue(animal.getCanSpawnHere());
        // Stone six blocks above the grass blocks its light, so the same spot is refused.
        world.setBlock(0, 70, 0, Block2.stone.blockID);
        assertFalse(animal.getCanSpawnHere());
        // Dirt at x 2 is refused even with nothing above it.
        animal.setPosition(2.5D, 64.0D, 0.5D);
        assertFalse(animal.getCanSpawnHere());
    }
}
