/*
 * Boots vis.MIDlet1 in a headless emulator and drives its rain animation through the host's
 * display access. The static gc and host fields are set once in startInHost and shared by the
 * tests. The tests check that the canvas is shown full screen and that drops reach row 11. They
 * also check that only the MIDlet's stop command ends the animation thread, that each paint shifts
 * columns down and refills row 1, and that quitting removes the MIDlet.
 */
package vis;

import static org.junit.Assert.*;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.device.ui.CommandUI;

/** Starts MIDlet1 once in the host; the emulator holds one MIDlet and Gcanvas.running is static, so the order is fixed. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MIDlet1Test {
	static Gcanvas gc;
	static DisplayAccess host;

	@BeforeClass
	public static void startInHost() throws Exception {
		System.setProperty("java.awt.headless", "true");
		org.microemu.app.Headless.main(new String[] {"--appclassloader", "system", "vis.MIDlet1"});
		gc = MIDlet1.instance.gc;
		host = MIDletBridge.getMIDletAccess().getDisplayAccess();
		// Polls up to 50 times at 100 ms, about 5 s, for a current displayable; if none appears,
		// the first test fails.
		for (int t = 0; t < 50 && host.getCurrent() == null; t++)
			Thread.sleep(100);
	}

	@Test
	public void a_rainFallsToTheLastRow() throws Exception {
		assertSame(gc, host.getCurrent());
		assertTrue(host.isFullScreenMode());
		assertNotNull(gc.img0);
		assertNotNull(gc.zero);
		boolean fallen = false;
		for (int t = 0; t < 100 && !fallen; t++) {
			Thread.sleep(100);
			for (int i = 1; i <= 10; i++)
				fallen |= gc.img[i][11] != gc.zero;
		}
		assertTrue(fallen);
	}

	@Test
	public void b_onlyTheSCommandStopsTheRain() throws Exception {
		MIDlet1 midlet = MIDlet1.instance;
		boolean offered = false;
		for (Object ui : (Vector) host.getCurrentUI().getCommandsUI())
			offered |= ((CommandUI) ui).getCommand() == midlet.stopCommand;
		assertTrue(offered);
		// This new "s" command is a separate object from stopCommand, so the thread must still be
		// alive after the one-second join.
		host.commandAction(new Command("s", Command.OK, 0), gc);
		gc.th.join(1000);
		assertTrue(gc.th.isAlive());
		host.commandAction(midlet.stopCommand, gc);
		gc.th.join(2000);
		assertFalse(gc.th.isAlive());
	}

	@Test
	public void c_paintMovesColumnsDownAndRefillsRowOne() {
		host.serviceRepaints();
		Graphics g = Image.createImage(176, 176).getGraphics();
		for (int n = 0; n < 50; n++) {
			Image[][] old = new Image[11][12];
			for (int i = 1; i <= 10; i++)
				old[i] = gc.img[i].clone();
			gc.paint(g);
			for (int i = 1; i <= 10; i++) {
				for (int r = 1; r <= 10; r++)
					assertSame(old[i][r], gc.img[i][r + 1]);
				Image top = gc.img[i][1];
				// A non-blank old top means a trail, allowing img0 or img1; otherwise only img2 or
				// img3 may start a new drop.
				boolean trail = old[i][1] != gc.zero;
				assertTrue(top == gc.zero || top == old[i][1]
						|| (trail ? top == gc.img0 || top == gc.img1 : top == gc.img2 || top == gc.img3));
			}
		}
	}

	@Test
	public void d_quitEndsTheMIDlet() {
		MIDlet1.quitApp();
		assertNotSame(MIDlet1.instance, MIDletBridge.getCurrentMIDlet());
	}
}
