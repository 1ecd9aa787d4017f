/*
 * Animates a ten-column, eleven-row grid of image tiles that scrolls down one row per frame under
 * a new random top row. start loads the tiles, blanks the grid and launches the thread whose loop
 * calls repaint about every 150 ms; paint shifts the rows and draws them.
 */
package vis;

import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

 public class Gcanvas extends GameCanvas implements Runnable {
public Thread th;
public Image img0,img1,img2,img3;
Image img[][];
public Image zero;
int x;
int y;
int timer=0;
int R,G,B;
int R1,G1,B1;
int Rkoef, Gkoef, Bkoef;
public Random rnd = new Random();
int nomer[][];
int symbol;
boolean first;
public Gcanvas()
{

	super(true);
	img = new Image[11][12];
	first=true;
	}
public void paint(Graphics g)
	{
		g.setColor(R,G,B);
		g.fillRect(0,0,144,176);
		// Copies from the bottom up, so each tile moves down before its cell is overwritten.
		for(int j=1;j<11;j++)
		    for(int i=1;i<=10;i++)
			img[i][12-j]=img[i][11-j];//двигаю ряды
	    // анимация
		
		for(int i=1;i<=10;i++)
		{
			// nextInt(10) yields 0..9: 1-4 and 5-8 pick a tile, 0 blanks the cell, and 9 leaves
			// row 1 holding its previous tile.
			if(img[i][2]!=zero) {
				symbol= rnd.nextInt(10);
//	  -----------------------------ноль
               if ((symbol==1)||(symbol==2)||(symbol==3)||(symbol==4)  ) { img[i][1]=img0;}
               if ((symbol==5)||(symbol==6)||(symbol==7)||(symbol==8)  ) { img[i][1]=img1;}
               if ((symbol==0)||(symbol==10)) {img[i][1]=zero;}
	}
			else
			{
				symbol= rnd.nextInt(10);
//	  -----------------------------ноль
               if ((symbol==1)||(symbol==2)||(symbol==3)||(symbol==4)  ) { img[i][1]=img2;}
               if ((symbol==5)||(symbol==6)||(symbol==7)||(symbol==8)  ) { img[i][1]=img3;}
               if ((symbol==0)||(symbol==10)) {img[i][1]=zero;}
			}

		}
		y=6;
		x=1;
	    // Column j sits at x = 1 + 17(j-1) and row i at y = 6 + 14(i-1).
	    for(int j=1;j<=10;j++)
	      {for(int i=1;i<=11;i++)
	 {
	 g.drawImage(img[j][i],x,y,Graphics.LEFT|Graphics.TOP);
	 y=y+14;

	 }
			y=6;
			x=x+17;
	}

if(timer<=6){timer++;} else {timer=0;}

	}
static boolean running=true;

public void run()
{
	while (running)

	{
		try
		{
			Thread.sleep(150);
		}
		catch(InterruptedException e)
		{

		}

		repaint();
	}
}

public void start() {
    R1=0;
	try {	img0=Image.createImage("/vis/0.png");

	img1=Image.createImage("/vis/1.png");
	img2=Image.createImage("/vis/2.png");
	img3=Image.createImage("/vis/3.png");

	zero=Image.createImage("/vis/zero.png");}
	catch(IOException e) {System.out.println("!!!");}
   // Cells are filled before the thread starts, since paint reads every one.
   for(int j=1;j<=11;j++)
   	for(int i=1;i<=10;i++)
       img[i][j]=zero;

	th=new Thread(this);
	R=0;G=0;B=100;
    th.start();
	}
 }
