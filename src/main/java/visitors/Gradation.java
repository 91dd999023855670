/*
 * Colors each shape with a fully saturated, full brightness hue taken from the clock, cycling once
 * every three seconds, with the three shapes spaced a third of the hue circle apart.
 */
package visitors;

import java.awt.Color;

import objects.Disc;
import objects.Star;
import objects.WiredStar;

public class Gradation extends ColorVisitor{

    @Override
    public void visit(Disc obj) {
        obj.setColor(new Color(
                Color.HSBtoRGB(
                        (System.currentTimeMillis()%3000)/3000f,
                        1,
                        1
                )
        ));
    }

    @Override
    public void visit(WiredStar obj) {
        // Offsetting the time by 1000 ms shifts the hue by one third; when the time mod 3000 is
        // 1500, Disc gets hue 0.5 and WiredStar gets 2500/3000, about 0.83.
        obj.setColor(new Color(
                Color.HSBtoRGB(
                        (System.currentTimeMillis()+1000)%3000/3000f,
                        1,
                        1
                )
        ));
    }

    @Override
    public void visit(Star obj) {
        obj.setColor(new Color(
                Color.HSBtoRGB(
                        (System.currentTimeMillis()+2000)%3000/3000f,
                        1,
                        1
                )
        ));
    }
}
