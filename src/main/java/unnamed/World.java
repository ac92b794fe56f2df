package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * The game that the start shows: map objects, the hero at the bottom and three players above it.
 * Fire shoots the hero's skill; the left soft key pauses and opens the menu.
 */
public final class World
{
	public Player hero;
	public Vector players = new Vector();
	public CungBase[] skills = { new CungBasic(), new CungDoc(), new CungType2(), new CungType3(), new CungType4() };
	public MenuScreen menu = new MenuScreen();
	public boolean paused;
	private Vector fighters = new Vector();

	public World()
	{
		Resources.load();
		GameMap.loadMode = 1;
		GameMap.viewWidth = GameCanvas.width;
		GameMap.viewHeight = GameCanvas.height;
		GameMap.cameraX = 0;
		GameMap.cameraY = 0;
		GameMap.objects = new Vector();
		EffectManager.effects = new Vector();
		EffectManager.particles = new Vector();
		GameMap.objects.addElement(new SpriteObject(1, 6, 0));
		GameMap.objects.addElement(new SpriteObject(8, 5, 1));
		GameMap.objects.addElement(new SpriteObject(2, 8, 1));
		// outside the view
		GameMap.objects.addElement(new SpriteObject(30, 2, 0));
		hero = newPlayer(GameCanvas.width >> 1, GameCanvas.height - 8);
		hero.direction = 1;
		hero.attack = 100;
		hero.skill = skills[0];
		for (int i = 1; i <= 3; i++)
		{
			players.addElement(newPlayer(GameCanvas.width * i >> 2, 40 + (i & 1) * 16));
		}
		hero.target = (Entity) players.elementAt(0);
		((CungType3) skills[3]).setLevel(5);
		((CungType3) skills[3]).computeCount();
		((CungType4) skills[4]).setTargets(players);
	}

	private Player newPlayer(int x, int y)
	{
		Player player = new Player();
		player.x = x;
		player.y = y;
		fighters.addElement(player);
		return player;
	}

	public final void update()
	{
		if (menu.popup.active)
		{
			menu.popup.handleInput();
		}
		else if (GameCanvas.keys[12])
		{
			paused = true;
			menu.open();
		}
		else if (GameCanvas.keys[5] && hero.action == 0)
		{
			hero.action = 1;
			hero.actionTick = 0;
			hero.skill.onEnter(hero);
		}
		if (!paused)
		{
			for (int i = 0; i < fighters.size(); i++)
			{
				Fighter fighter = (Fighter) fighters.elementAt(i);
				if (fighter.action != 0)
				{
					fighter.skill.tick(fighter);
				}
			}
			// after the skills, so an arrow launched now takes its first step in this tick
			EffectManager.update();
		}
		GameCanvas.clearKeys();
	}

	public final void draw(Graphics graphics)
	{
		graphics.setColor(0x305030);
		graphics.fillRect(0, 0, GameCanvas.width, GameCanvas.height);
		GameMap.draw(graphics);
		for (int i = 0; i < fighters.size(); i++)
		{
			((Fighter) fighters.elementAt(i)).draw(graphics);
		}
		EffectManager.draw(graphics);
		if (menu.popup.active)
		{
			menu.popup.slideIn();
			menu.popup.draw(graphics);
		}
	}

	public final void launchAttack(int i, Fighter source, Entity target, int x, int y, int damage, int param, int kind)
	{
		PathEffect effect = new PathEffect(kind);
		effect.init(i, x, y, damage, (byte) param, source, target);
		EffectManager.effects.addElement(effect);
	}

	/**
	 * A floating text that moves by dy each tick. color 1 is damage, 2 an effect name.
	 */
	public final void showText(String text, int i, int x, int y, int color, int dy)
	{
		EffectManager.effects.addElement(new TextEffect(text, x, y, color, dy));
	}

	public final void resume()
	{
		paused = false;
	}
}
