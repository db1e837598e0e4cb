// Stand-in for the phone's component runtime: no Android, no drawing, no sound output. Written for Screen1.
package com.google.appinventor.components.runtime;

/**
 * A picture on a canvas that can move on the form's clock: an enabled sprite with a speed takes a step of
 * Speed px at Heading (degrees, 0 right, 90 up) every Interval ms.
 */
public class ImageSprite implements Component {
    /** EdgeReached's codes, by [1 - north/south][1 + east/west]: 1 north, 3 east, -1 south, -3 west. */
    private static final int[][] EDGES = {{-4, 1, 2}, {-3, 0, 3}, {-2, -1, 4}};

    private final Canvas canvas;
    private String picture = "";
    private boolean rotates = true;
    private boolean visible = true;
    private boolean enabled = true;
    private double x;
    private double y;
    private int width;
    private int height;
    private double heading;
    private double speed;
    private int interval = 100;

    public ImageSprite(Canvas canvas) {
        this.canvas = canvas;
        canvas.$children().add(this);
    }

    public String Picture() {
        return picture;
    }

    public void Picture(String picture) {
        this.picture = picture;
    }

    /**
     * Only stored here. App Inventor's ImageSprite turns its picture with Heading when Rotates is
     * true.
     */
    public void Rotates(boolean rotates) {
        this.rotates = rotates;
    }

    public boolean Visible() {
        return visible;
    }

    public void Visible(boolean visible) {
        this.visible = visible;
    }

    public boolean Enabled() {
        return enabled;
    }

    public void Enabled(boolean enabled) {
        this.enabled = enabled;
    }

    public double X() {
        return x;
    }

    public void X(double x) {
        this.x = x;
    }

    public double Y() {
        return y;
    }

    public void Y(double y) {
        this.y = y;
    }

    public int Width() {
        return width;
    }

    public void Width(int width) {
        this.width = width;
    }

    public int Height() {
        return height;
    }

    public void Height(int height) {
        this.height = height;
    }

    public void Heading(double degrees) {
        heading = degrees;
    }

    public void Speed(double px) {
        speed = px;
    }

    public void Interval(int ms) {
        interval = ms;
    }

    public void EdgeReached(int edge) {
        EventDispatcher.dispatchEvent(this, "EdgeReached", edge);
    }

    public void CollidedWith(ImageSprite other) {
        EventDispatcher.dispatchEvent(this, "CollidedWith", other);
    }

    /**
     * At each Interval's ms the sprite takes a step. A step past an edge is put back inside and fires
     * EdgeReached; a step that makes this and another visible sprite overlap fires CollidedWith on both.
     */
    void tick(long now) {
        if (!enabled || speed == 0 || now % interval != 0) {
            return;
        }
        double oldX = x;
        double oldY = y;
        x += speed * Math.cos(Math.toRadians(heading));
        y -= speed * Math.sin(Math.toRadians(heading));
        int right = canvas.Width() - width;
        int bottom = canvas.Height() - height;
        int north = y < 0 ? 1 : y > bottom ? -1 : 0;
        int east = x < 0 ? -1 : x > right ? 1 : 0;
        x = Math.max(0, Math.min(x, right));
        y = Math.max(0, Math.min(y, bottom));
        if (north != 0 || east != 0) {
            EdgeReached(EDGES[1 - north][1 + east]);
        }
        for (Component component : canvas.$children()) {
            ImageSprite other = (ImageSprite) component;
            if (other != this && visible && other.visible && overlaps(other, x, y) && !overlaps(other, oldX, oldY)) {
                CollidedWith(other);
                other.CollidedWith(this);
            }
        }
    }

    private boolean overlaps(ImageSprite other, double atX, double atY) {
        return atX < other.x + other.width && other.x < atX + width
                && atY < other.y + other.height && other.y < atY + height;
    }
}
