// A plain stand-in for an applet viewer, the host program that loads the applet: it is not
// rebuilt here, and does only the host's part that app.SampleApp needs. It puts a new SampleApp
// in a window with a status line under it, answers showStatus through a stub, keeps the applet at
// the size init() asks for, calls init() and start(), and stop() and destroy() when closed.
// Start it as the README says: mvn -q compile && java -cp target/classes stubs/AppletViewer.java

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Label;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.reflect.Proxy;

import app.SampleApp;

@SuppressWarnings("removal")
public class AppletViewer {
	public static void main(String[] args) {
		Frame frame = new Frame("SampleApp");
		Label status = new Label();
		SampleApp applet = new SampleApp();
		// One proxy is both the stub and its context; only the calls the applet makes are answered.
		applet.setStub((AppletStub) Proxy.newProxyInstance(AppletViewer.class.getClassLoader(),
				new Class<?>[] { AppletStub.class, AppletContext.class }, (proxy, method, a) -> {
					if (method.getName().equals("getAppletContext"))
						return proxy;
					if (method.getName().equals("showStatus"))
						status.setText((String) a[0]);
					return null;
				}));
		applet.init();
		applet.setPreferredSize(applet.getSize());
		frame.add(applet, BorderLayout.CENTER);
		frame.add(status, BorderLayout.SOUTH);
		frame.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				applet.stop();
				applet.destroy();
				System.exit(0);
			}
		});
		frame.pack();
		frame.setVisible(true);
		applet.start();
	}
}
