/*
 * Each test gets a fresh GameCanvas, and with it a new World that makes the GameMap and
 * EffectManager lists anew, then steers it by direct keyPressed and update calls. Helpers read
 * private fields by reflection, log new sprites tick by tick, and sample rendered pixels, so
 * expected strings encode ticks and sprite kinds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;

/**
 * Builds the game as GameMidlet does and plays it through GameCanvas.keys and World.update.
 */
public final class GameTest
{
	/**
	 * Static because JUnit makes a new instance per test; the emulator must start only once per
	 * run.
	 */
	private static boolean device;
	private GameCanvas canvas;
	private World world;
	private PopupMenu popup;
	/**
	 * The arrows the last shoot call found, in the order they first appeared.
	 */
	private Vector arrows;

	@Before
	public void start()
	{
		if (!device)
		{
			// The lcdui classes need this emulated device before any Canvas can be made.
			org.microemu.app.Headless.main(new String[] { "--rms", "memory" });
			device = true;
		}
		canvas = new GameCanvas();
		world = GameCanvas.world;
		popup = world.menu.popup;
	}

	/**
	 * A key press of the device: a soft key (-6 left, -7 right) or a game action.
	 */
	private void press(int key)
	{
		// Soft keys go in raw; game actions become this device's key code so keyPressed maps them
		// back. The single update sees the press before clearKeys wipes it.
		canvas.keyPressed(key < 0 ? key : canvas.getKeyCode(key));
		world.update();
	}

	private static Object field(Object object, String name) throws Exception
	{
		// getDeclaredField searches only the object's own class, so inherited fields cannot be
		// read this way.
		Field field = object.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(object);
	}

	/**
	 * An arrow's kind, an Effect's type or a text's words.
	 */
	private static String what(Object sprite) throws Exception
	{
		// An arrow logs as its bare kind, an Effect as e plus its type, anything else by its text
		// field, such as -100 or Stun.
		return sprite instanceof PathEffect ? "" + field(sprite, "kind") : sprite instanceof Effect ? "e" + field(sprite, "type") : "" + field(sprite, "text");
	}

	/**
	 * Fires the hero's skill and logs, tick by tick, the sprites that appear and when the hero is
	 * idle again, until it is and no arrow flies.
	 */
	private String shoot(int skill) throws Exception
	{
		world.hero.skill = world.skills[skill];
		// The first update below reads this press, starts the action and clears the key.
		canvas.keyPressed(canvas.getKeyCode(Canvas.FIRE));
		arrows = new Vector();
		Vector seen = new Vector();
		String log = "";
		boolean flying = true;
		boolean idle = false;
		// Stops once the hero is idle and no arrow remains, capped at 99 ticks so a stuck skill
		// cannot hang the test.
		for (int tick = 0; (flying || !idle) && tick < 99; tick++)
		{
			world.update();
			// idle is logged only on the tick the hero first returns to action 0; the flag from
			// the previous tick suppresses repeats.
			String now = idle || world.hero.action != 0 ? "" : " idle";
			idle = world.hero.action == 0;
			flying = false;
			// A copy, so appending the particles leaves the live effects list untouched.
			Vector all = new Vector(EffectManager.effects);
			all.addAll(EffectManager.particles);
			for (Object sprite : all)
			{
				flying |= sprite instanceof PathEffect;
				// Each sprite is logged only on the tick it is first found.
				if (!seen.contains(sprite))
				{
					seen.addElement(sprite);
					now += " " + what(sprite);
					if (sprite instanceof PathEffect)
					{
						arrows.addElement(sprite);
					}
				}
			}
			// Entries read tick:names joined by commas; 9:-100 e11 means a -100 text and a type 11
			// spark appeared on tick 9.
			log += now.isEmpty() ? "" : (log.isEmpty() ? "" : ", ") + tick + ":" + now.substring(1);
		}
		return log;
	}

	private int pixel(int x, int y, int width)
	{
		// Drawing runs the popup's slideIn, so every pixel call also moves the menu animation one
		// step.
		Image image = Image.createImage(width, GameCanvas.height);
		world.draw(image.getGraphics());
		int[] rgb = new int[1];
		image.getRGB(rgb, 0, 1, x, y, 1, 1);
		return rgb[0] & 0xffffff;
	}

	@Test
	public void startShowsObjectsHeroAndThreeTargets()
	{
		assertEquals(0x808080, pixel(16, 96, 176));
		assertEquals(3, world.players.size());
		assertEquals(world.players.elementAt(0), world.hero.target);
		for (int i = -1; i < 3; i++)
		{
			Player player = i < 0 ? world.hero : (Player) world.players.elementAt(i);
			// Fighters draw bottom-centred on x, y, so the row just above the feet shows the
			// sheet.
			assertEquals(0x2040c0, pixel(player.x, player.y - 1, 176));
			// Targets stand at y 40 or 56, the hero at height - 8.
			assertTrue(i < 0 || player.y < world.hero.y);
		}
	}

	@Test
	public void basicShootsKind0AtTick3AndEndsAfterNineTicks() throws Exception
	{
		// The -100 text is the hero's attack of 100.
		assertEquals("3:0, 8:idle, 9:-100 e11", shoot(0));
	}

	@Test
	public void docFlashesAtTick1AndShootsKind1AtTick5() throws Exception
	{
		// e16 is a bow flash: one before the arrow and one more on arrival.
		assertEquals("1:e16, 5:1, 11:-100 e11 e16, 15:idle", shoot(1));
	}

	@Test
	public void type2ChargesAndShootsKind2AtTick10() throws Exception
	{
		// e17 are charge particles, four per burst; kind 2 leaves four flashes on arrival.
		assertEquals("0:e16 e17 e17 e17 e17, 5:e16, 7:e17 e17 e17 e17, 10:2, 15:idle, 16:-100 e11 e16 e16 e16 e16", shoot(2));
	}

	@Test
	public void type3AtLevel5ShootsFourQuarterShots() throws Exception
	{
		// Level 5 gives four shots, and 100 split four ways is 25 each, as the -25 text shows.
		assertTrue(shoot(3).contains("10:2, 13:2, 16:2 -25"));
		assertEquals(4, arrows.size());
		for (int i = 0; i < 4; i++)
		{
			assertEquals(25, field(arrows.elementAt(i), "damage"));
		}
		// the target is lost after the first shot; the next cast still fires all four
		Entity target = world.hero.target;
		canvas.keyPressed(canvas.getKeyCode(Canvas.FIRE));
		for (int tick = 0; tick < 40; tick++)
		{
			// Tick 12 falls between the first shot on tick 10 and the second on tick 13.
			world.hero.target = tick == 12 ? null : target;
			world.update();
		}
		shoot(3);
		assertEquals(4, arrows.size());
	}

	@Test
	public void type4ShootsEveryListedTarget() throws Exception
	{
		// Three arrows on one tick, one per player given to setTargets by World.
		assertTrue(shoot(4).contains("10:2 2 2,"));
		for (int i = 0; i < 3; i++)
		{
			assertEquals(world.players.elementAt(i), field(arrows.elementAt(i), "target"));
		}
	}

	@Test
	public void arrowFliesFacingUpLeftAndHitsOnArrival() throws Exception
	{
		// attackParam 2 makes a status hit, so Stun and a type 12 spark replace e11.
		world.hero.attackParam = 2;
		Player target = (Player) world.hero.target;
		assertEquals("3:0, 8:idle, 9:-100 Stun e12", shoot(0));
		PathEffect arrow = (PathEffect) arrows.elementAt(0);
		// from (88, 153) to (44, 56): 7 points, at 114 degrees in sector 5
		assertEquals(76, ((int[]) field(arrow, "pathX"))[2]);
		assertEquals(1, field(arrow, "frameIndex"));
		assertEquals(6, field(arrow, "transform"));
		assertEquals(2, target.state);
		// frame -1 is what Player.onHit leaves.
		assertEquals(-1, target.frame);
	}

	@Test
	public void menuPicksTheHerosSkill()
	{
		press(-6);
		assertTrue(world.paused);
		// Entry 0 is Resume, so two steps down reach skills[1].
		press(Canvas.DOWN);
		press(Canvas.DOWN);
		press(Canvas.FIRE);
		assertEquals(world.skills[1], world.hero.skill);
		assertFalse(world.paused);
		assertFalse(popup.active);
	}

	@Test
	public void resumeGoesBackToTheGame()
	{
		press(-6);
		press(Canvas.FIRE);
		assertFalse(world.paused);
		assertEquals(world.skills[0], world.hero.skill);
		// One update both starts the action and runs its first tick, so actionTick is already 1.
		press(Canvas.FIRE);
		assertEquals(1, world.hero.actionTick);
	}

	@Test
	public void objectsDrawAtTilePlusOffsetAndOnlyInTheView()
	{
		// World.draw fills only the canvas width, so at 481 the image keeps the white a new
		// mutable Image starts with, since the object outside the view is not drawn.
		assertEquals(0x106010, pixel(128, 64, 600));
		assertEquals(0x305030, pixel(128, 63, 600));
		assertEquals(0xffffff, pixel(481, 33, 600));
	}

	@Test
	public void wpaPackGivesSheetAndFrameSize()
	{
		WpaFrame sheet = new WpaFrame(0, 5);
		assertEquals(24, sheet.frameHeight);
		assertEquals(8 * sheet.frameWidth, sheet.image.getWidth());
	}

	@Test
	public void midletFreesTablesOnExitAndRestoresThemOnStart()
	{
		// destroyApp nulls the PathEffect tables and the next startApp rebuilds them.
		GameMidlet midlet = new GameMidlet();
		midlet.startApp();
		midlet.destroyApp(true);
		assertNull(PathEffect.frameSizes);
		midlet.startApp();
		assertEquals(36, PathEffect.frameSizes[2]);
		assertEquals(2, PathEffect.findSegment(38));
	}

	@Test
	public void missingTargetCancelsEverySkill() throws Exception
	{
		world.hero.target = null;
		for (int i = 0; i < 5; i++)
		{
			// Without a target every skill ends on the tick it starts and leaves no sprite.
			assertEquals("0:idle", shoot(i));
		}
	}

	@Test
	public void type3LevelTableKeepsTheCountOutsideIt()
	{
		CungType3 skill = new CungType3();
		// Indexed by level 0 to 10; level 5, World's setting, gives 4.
		int[] counts = { 1, 3, 3, 3, 4, 4, 5, 6, 7, 8, 8 };
		for (int level = 0; level <= 10; level++)
		{
			skill.setLevel(level);
			assertEquals(counts[level], skill.computeCount());
		}
	}

	@Test
	public void type4WithNoTargetsShootsNothing() throws Exception
	{
		((CungType4) world.skills[4]).setTargets(new Vector());
		// The cast still runs to idle on tick 15 but fires nothing.
		assertTrue(shoot(4).endsWith("15:idle"));
		assertTrue(arrows.isEmpty());
	}

	@Test
	public void pathPointsAndSectors() throws Exception
	{
		PathEffect arrow = new PathEffect(0);
		world.hero.x = 70;
		world.hero.y = -30;
		arrow.init(0, 10, 10, 1, (byte) 0, null, world.hero);
		assertEquals(5, ((int[]) field(arrow, "pathX")).length);
		// From (10, 10) to (70, -30): the middle of five points is (34, -6), two fifths of (60,
		// -40) along.
		assertEquals(34, ((int[]) field(arrow, "pathX"))[2]);
		assertEquals(-6, ((int[]) field(arrow, "pathY"))[2]);
		world.hero.x = 15;
		arrow.init(0, 10, -20, 1, (byte) 0, null, world.hero);
		assertEquals(2, ((int[]) field(arrow, "pathX")).length);
		// Y points up: (60, 40) gives 34, as atan(40/60) is about 33.7 degrees.
		int[] angles = { 0, 90, 180, 270, 45, 34 };
		int[] dx = { 1, 0, -1, 0, 1, 60 };
		int[] dy = { 0, 1, 0, -1, 1, 40 };
		for (int i = 0; i < angles.length; i++)
		{
			assertEquals(angles[i], MathUtil.angle(dx[i], dy[i]));
		}
		// Sector 0 wraps across zero, covering 346 to 15, so 16 starts sector 1 and 345 ends
		// sector 15.
		int[] edges = { 15, 16, 345, 346, 359 };
		int[] sectors = { 0, 1, 15, 0, 0 };
		for (int i = 0; i < edges.length; i++)
		{
			assertEquals(sectors[i], PathEffect.findSegment(edges[i]));
		}
	}

	/**
	 * Flies an arrow from 30 below the target to its end and tells what it left.
	 */
	private String arrive(int kind, int type, Entity target, int damage) throws Exception
	{
		PathEffect arrow = new PathEffect(kind);
		// Steps onComplete by hand outside EffectManager, so effects holds only what arrival adds;
		// clearing it keeps calls apart.
		arrow.init(0, target.x, target.y + 30, damage, (byte) type, world.hero, target);
		while (!arrow.finished)
		{
			arrow.onComplete();
		}
		String log = "";
		for (Object sprite : EffectManager.effects)
		{
			log += " " + what(sprite);
		}
		EffectManager.effects.removeAllElements();
		return log.substring(1);
	}

	@Test
	public void arrivalByEffectType() throws Exception
	{
		Player player = (Player) world.players.elementAt(1);
		// Type 1 misses: the number and Miss show, but the target frame stays 0.
		assertEquals("-100 Miss", arrive(2, 1, player, 100));
		assertEquals(0, player.frame);
		assertEquals("-100 e11", arrive(0, 0, player, 100));
		assertEquals(-1, player.frame);
		// Zero damage shows no number, only Stun, a type 12 spark and kind 2's four flashes.
		assertEquals("Stun e12 e16 e16 e16 e16", arrive(2, 2, player, 0));
		Entity post = new Entity();
		// A plain Entity still gets the number and state 2, but kind 1 leaves just one flash and
		// no e11.
		assertEquals("-100 e16", arrive(1, 0, post, 100));
		assertEquals(2, post.state);
	}

	@Test
	public void popupWrapsEasesCancelsAndIgnoresAnEmptyList() throws Exception
	{
		press(-6);
		// UP from the first of six entries wraps to the last.
		press(Canvas.UP);
		assertEquals(5, field(popup, "cursor"));
		pixel(0, 0, 176);
		// Each draw eases scroll toward its target: 10, then 17.
		assertEquals(10, field(popup, "scroll"));
		pixel(0, 0, 176);
		assertEquals(17, field(popup, "scroll"));
		press(Canvas.DOWN);
		assertEquals(0, field(popup, "cursor"));
		popup.randomizeCursor();
		int cursor = (Integer) field(popup, "cursor");
		// Keeps the cursor row two lines down, clamped to 0..40; cursor 4 gives 40.
		assertEquals(Math.max(0, Math.min(40, cursor * 20 - 40)), field(popup, "targetScroll"));
		// The right soft key closes the popup but leaves the world paused.
		press(-7);
		assertFalse(popup.active);
		assertTrue(world.paused);
		popup.open(new Vector(), 2);
		assertFalse(popup.active);
	}

	@Test
	public void popupSlidesUpToItsPlace() throws Exception
	{
		press(-6);
		// One pixel inside the box's top-left corner.
		int x = (Integer) field(popup, "menuX") + 1;
		int y = (Integer) field(popup, "menuY") + 1;
		// the frame shows above the box while it is still below its place
		assertEquals(0xb5b5b5, pixel(x, y, 176));
		for (int i = 0; i < 8; i++)
		{
			pixel(x, y, 176);
		}
		assertEquals(0x21494a, pixel(x, y, 176));
	}
}
