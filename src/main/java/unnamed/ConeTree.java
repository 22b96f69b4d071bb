/*
 * Shapes a conical tree. prepare sets a gentler branch slope, replaces the foliage profile and
 * halves the trunk radius. shapeFunc keeps any numeric superclass radius and otherwise shrinks a
 * cone with height.
 */
package unnamed;

public class ConeTree extends ProceduralTree
{
	public ConeTree(World world)
	{
		super(world);
	}
	
	@Override
	public void prepare()
	{
		this.branchSlope = 0.15D;
		
		super.prepare();
		
		// foliage bushes
		foliageShape = new double [] {3, 2.6, 2.0, 1};
		
		// halve the stock trunk radius
		this.trunkRadius *= 0.5D;
	}
	
	@Override
	protected double shapeFunc(int y)
	{
		double tmp = super.shapeFunc(y);
				
		if (!Double.isNaN(tmp))
		{
			return tmp;
		}
		else
		{
			// The bare-trunk cutoff falls randomly between 25% and 30% of the height.
			if (y < this.height * (0.25D + 0.05D * Math.sqrt(this.random.nextDouble())))
			{
				return Double.NaN;
			}
			else
			{
				// For example, height 20 at y 10 gives a radius of 3.82.
				double radius = (this.height - y) * 0.382D;
				
				if (radius < 0)
				{
					radius = 0;
				}
				
				return radius;
			}
		}
	}
}
