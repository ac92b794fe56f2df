/*
 * Animates a projectile sprite along a straight path from a start point to a target entity and
 * applies the hit when it arrives. init precomputes the path points and picks a frame row and
 * transform from the direction, and draw renders the sprite at the current point. Each onComplete
 * call advances one point; at the end it triggers damage and status text, the target's hit
 * reaction and impact effects, then sets finished. The lookup tables are static, filled by
 * initStatics from the static block, and must be present before init runs.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class PathEffect extends Sprite
{
	private static int[] angleBounds;
	private int damage;
	private byte effectType;
	private Entity target;
	private int[] pathX;
	private int[] pathY;
	private int frameIndex;
	private int transform;
	private int step;
	private int kind;
	public static int[] frameSizes;
	public static int[] frameTransforms;
	public static int[] frameIndices;

	public PathEffect(int kind)
	{
		this.kind = kind;
	}

	public final void onStep(int i)
	{
	}

	public final void draw(Graphics graphics)
	{
		// Anchor 3 centres the frame on the current path point.
		graphics.drawRegion(Resources.effectImages[kind], 0, frameIndex * frameSizes[kind], frameSizes[kind], frameSizes[kind], transform,
				pathX[step], pathY[step], 3);
	}

	public final void init(int i, int startX, int startY, int amount, byte type, Entity source, Entity victim)
	{
		effectType = type;
		target = victim;
		damage = amount;
		// Offsets are measured to the target where it stands now, and the path does not follow
		// later movement; the hit text uses the target's position at arrival.
		int dx = target.x - startX;
		int dy = target.y - startY;
		int distance = GameMap.abs(dx) + GameMap.abs(dy);
		int steps;
		// one path point per 20 pixels of distance, at least two
		if ((steps = distance / 20) < 2)
		{
			steps = 2;
		}
		// If the two GameMap.abs values sum to 170, steps is 8 and point s lies s/8 of the way.
		// Point 0 is the start, and the last point stops one step short of the target.
		pathX = new int[steps];
		pathY = new int[steps];
		for (int s = 0; s < steps; s++)
		{
			pathX[s] = startX + (s * dx) / steps;
			pathY[s] = startY + (s * dy) / steps;
		}

		// dy is negated so that the angle is measured with y pointing up, the opposite of screen
		// coordinates.
		int segment = findSegment(MathUtil.angle(dx, -dy));

		// The segment indexes both tables, so each needs an entry for every segment from 0 to 15.
		frameIndex = frameIndices[segment];
		transform = frameTransforms[segment];
	}

	// maps an angle to the index of the bound range that contains it
	public static int findSegment(int angle)
	{
    // Ranges share end points, so an angle equal to a bound matches the lower range first; with
    // the bounds from initStatics, 15 falls in segment 0.
    for (int seg = 0; seg < angleBounds.length - 1; seg++)
    {
      if ((angle >= angleBounds[seg]) && (angle <= angleBounds[seg + 1]))
      {
        // Segment 16 covers 345 to 370 and is folded into 0, so angles on either side of 0 use the
        // same frame.
        if (seg >= 16)
        {
          seg = 0;
        }
        return seg;
      }
    }
    // An angle outside every range falls back to segment 0.
    return 0;
	}

	public final void onComplete()
	{
		// step reaches pathX.length on the call after the last point was shown, and finished is
		// set in that same call.
		if (++step == pathX.length)
		{
			if (damage != 0)
			{
				GameCanvas.world.showText("-" + damage, 0, target.x, target.y - 15, 1, -2);
			}
			if (effectType != 0)
			{
				GameCanvas.world.showText(Texts.effectNames[effectType], 0, target.x, target.y - 15, 2, -2);
			}
			target.state = 2;
			// Hit reactions apply only to entities of type 1, which are cast to Player. Effect
			// type 0 plays onHit with effect 11, and type 2 plays onStatusHit with effect 12.
			if (target.type == 1)
			{
				if (effectType == 0)
				{
					((Player) target).onHit();
					EffectManager.effects.addElement(new Effect(target.x, target.y - 10, 11));
				}
				else if (effectType == 2)
				{
					((Player) target).onStatusHit();
					EffectManager.effects.addElement(new Effect(target.x, target.y - 10, 12));
				}
			}
			// Every effect type except 1 gets an impact burst: one burst for kind 1, and four
			// placed 10 pixels around the target for kind 2.
			if (effectType != 1)
			{
				if (kind == 1)
				{
					EffectManager.effects.addElement(new Effect(target.x, target.y - 10, 16));
				}
				if (kind == 2)
				{
					EffectManager.effects.addElement(new Effect(target.x - 10, target.y, 16));
					EffectManager.effects.addElement(new Effect(target.x + 10, target.y, 16));
					EffectManager.effects.addElement(new Effect(target.x, target.y - 10, 16));
					EffectManager.effects.addElement(new Effect(target.x, target.y + 10, 16));
				}
			}
			finished = true;
		}
	}

  /**
   * initStatics must run again before init or findSegment is used.
   */
  public static void clearStatics()
  {
    angleBounds = null;
    frameSizes = null;
    frameTransforms = null;
    frameIndices = null;
  }

  /**
   * angleBounds gets 18 ascending bounds forming 17 ranges, and frameSizes gets one square frame
   * size per kind. The other two tables map a segment to a frame row and to a drawRegion
   * transform.
   */
  public static void initStatics()
  {
    int[] bounds = new int[18];
    bounds[1] = 15;
    bounds[2] = 37;
    bounds[3] = 52;
    bounds[4] = 75;
    bounds[5] = 105;
    bounds[6] = 127;
    bounds[7] = 142;
    bounds[8] = 165;
    bounds[9] = 195;
    bounds[10] = 217;
    bounds[11] = 232;
    bounds[12] = 255;
    bounds[13] = 285;
    bounds[14] = 307;
    bounds[15] = 322;
    bounds[16] = 345;
    bounds[17] = 370;
    angleBounds = bounds;

    int[] sizes = new int[6];
    sizes[1]= 24;
    sizes[2]=36;
    sizes[3]=24;
    sizes[4]=24;
    sizes[5]=36;
    sizes[0]=16;
    frameSizes = sizes;

    int[] rows = new int[16];
        rows[3]=7;
        rows[4]=6;
        rows[5]=6;
        rows[6]=6;
        rows[7]=2;
        rows[8]=2;
        rows[9]=3;
        rows[10]=3;
        rows[11]=4;
        rows[12]=5;
        rows[13]=5;
        rows[14]=5;
        rows[15]=1;
        frameTransforms = rows;
    int[] cols = new int[25];
    cols[1]= 1;
    cols[2]= 2;
    cols[3]= 1;
    cols[5]= 1;
    cols[6]= 2;
    cols[7]= 1;
    cols[9]= 1;
    cols[10]= 2;
    cols[11]= 1;
    cols[13]= 1;
    cols[14]= 2;
    cols[15]= 1;
    cols[17]= 1;
    cols[18]= 2;
    cols[19]= 1;
    cols[21]= 1;
    cols[22]= 2;
    cols[23]= 1;
    frameIndices = cols;
  }

    static
    {
        Static.regClass(3);
        initStatics();
    }
}
