/*
 * Stand-in for the applet viewer or browser plug-in that ran app.SampleApp:
 * current Java ships neither. It shows the applet in a window above a status line
 * and drives its life cycle; what the applet never calls is left trivial.
 */
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Label;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

import app.SampleApp;

public class AppletViewer implements AppletStub, AppletContext {
	final Label status = new Label();

	public static void main(String[] args) {
		SampleApp applet = new SampleApp();
		AppletViewer viewer = new AppletViewer();
		applet.setStub(viewer);
		Frame frame = new Frame("SampleApp");
		frame.add(applet, BorderLayout.CENTER);
		frame.add(viewer.status, BorderLayout.SOUTH);
		applet.init();
		// the size that init() sets, as an applet tag's width and height would give it
		applet.setPreferredSize(applet.getSize());
		frame.pack();
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				applet.stop();
				applet.destroy();
				System.exit(0);
			}
		});
		frame.setVisible(true);
		applet.start();
	}

	public void showStatus(String text) {
		status.setText(text);
	}

	public AppletContext getAppletContext() {
		return this;
	}

	/**
	 * Always true in this stub, even after stop(). A real applet viewer reports false once stop is
	 * called.
	 */
	public boolean isActive() {
		return true;
	}

	public URL getDocumentBase() {
		return null;
	}

	public URL getCodeBase() {
		return null;
	}

	public String getParameter(String name) {
		return null;
	}

	public void appletResize(int width, int height) {
	}

	public AudioClip getAudioClip(URL url) {
		return null;
	}

	public Image getImage(URL url) {
		return null;
	}

	public Applet getApplet(String name) {
		return null;
	}

	public Enumeration<Applet> getApplets() {
		return Collections.emptyEnumeration();
	}

	public void showDocument(URL url) {
	}

	public void showDocument(URL url, String target) {
	}

	public void setStream(String key, InputStream stream) {
	}

	public InputStream getStream(String key) {
		return null;
	}

	public Iterator<String> getStreamKeys() {
		return Collections.emptyIterator();
	}
}
