/*
 * Hosts the canvas: startApp builds and starts it only on the first call, then shows it full
 * screen with a stop command handled here.
 */
package vis;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

public class MIDlet1 extends MIDlet implements CommandListener {
    public Command stopCommand=new Command("s",Command.OK,0);
public Gcanvas gc;
/**
 * Set by the constructor so the static quitApp can reach this instance.
 */
static MIDlet1 instance;
 Display display =Display.getDisplay(this);
   public MIDlet1()
	{ instance=this;

	}
public void commandAction(Command c, Displayable d)
{

	// Clears the static flag, which ends the canvas thread's loop for good, and the last frame
	// stays on screen.
	if(c==stopCommand){Gcanvas.running=false;}
}



public void destroyApp(boolean unconditional) {Gcanvas.running=false;}

public void pauseApp() {}

public static void quitApp()
{
	instance.destroyApp(true);
	instance.notifyDestroyed();
}

public void startApp(){
				         if(gc==null){
				         	gc=new Gcanvas();
						 	gc.start();
				         }
						 gc.setFullScreenMode(true);
						 gc.addCommand(stopCommand);
				         gc.setCommandListener(this);
						 display.setCurrent(gc);
		  				  }
}
