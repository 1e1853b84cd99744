/*
 * Walks through the library as an app would. It installs a crash handler over an earlier one and
 * crashes a worker to produce a report, then logs and prints events. Next it records five frames
 * of a moving circle and reads the video back. Finally it registers one listener with the
 * TypeManager under two managed type names and calls both verification peers.
 */
package example;

import java.awt.Graphics;
import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.swing.JPanel;

import com.uxcam.OnVerificationListener;
import com.uxcam.config.Config;
import com.uxcam.config.EventRecord;
import com.uxcam.config.SdkConfig;
import com.uxcam.core.AppContext;
import com.uxcam.core.EventLogger;
import com.uxcam.crash.CrashHandler;
import com.uxcam.video.screen.ScreenRecordTask;

import md5f3488a0f211cdd1c790ff85e461df253.UXCam_SDAVerificationListener;
import mono.android.TypeManager;
import mono.com.uxcam.OnVerificationListenerImplementor;

/** Does what an app, and the host of the verification peers, do. */
public final class Example {

    public static void main(String[] args) throws Exception {
        File folder = Files.createTempDirectory("example").toFile();
        // This is set before the crash so the report lands in this fresh folder, where it is then
        // the only file.
        AppContext.setContext(folder);
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler((thread, e) -> System.out.println("previous handler: " + e)));
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("cart is empty");
        });
        worker.start();
        worker.join();
        // The report already exists here because join waited for the handler to finish.
        File crash = folder.listFiles()[0];
        System.out.println(crash + ", " + crash.length() + " bytes: " + Files.readAllLines(crash.toPath()).get(0));

        EventLogger.logEvent(AppContext.getContext(), "Purchase", Map.of("item", "book", "price", 12));
        // The list also holds any events logged earlier in this run, such as by the crash handler.
        for (EventRecord event : EventLogger.getEvents()) {
            System.out.println(event.getType() + " " + event.getName() + " " + event.getWeight() + " " + event.getParams());
        }

        // This is set before start because the recorder reads settings when its thread runs,
        // giving 100 ms between frames.
        SdkConfig.frameRate = 10;
        JPanel view = new JPanel() {
            int painted;

            @Override
            protected void paintComponent(Graphics graphics) {
                super.paintComponent(graphics);
                // Each paint moves the circle 50 pixels right, so the five frames show it at x
                // from 0 to 200.
                graphics.fillOval(painted++ * 50, 80, 80, 80);
            }
        };
        view.setSize(480, 320);
        File video = new File(folder, "screen.mjpeg");
        new ScreenRecordTask(new Config(view, video, 5)).start().join();
        ImageReader reader = ImageIO.getImageReadersByFormatName("jpeg").next();
        reader.setInput(ImageIO.createImageInputStream(video));
        System.out.println(video.length() + " bytes, " + reader.getNumImages(true) + " frames of " + reader.getWidth(0) + "x"
                + reader.getHeight(0));

        OnVerificationListener managed = new OnVerificationListener() {
            public void onVerificationFailed(String errorMessage) {
                System.out.println("failed: " + errorMessage);
            }

            public void onVerificationSuccess() {
                System.out.println("success");
            }
        };
        // Both names map to the same listener, so each peer's callbacks print through it.
        TypeManager.setManagedObject("Com.UXCam.UXCam+SDAVerificationListener, UXCamAndroid", managed);
        TypeManager.setManagedObject("Com.internals.UXCam.IOnVerificationListenerImplementor, UXCamAndroid", managed);
        for (OnVerificationListener peer : new OnVerificationListener[] {
                new UXCam_SDAVerificationListener(), new OnVerificationListenerImplementor()}) {
            peer.onVerificationSuccess();
            peer.onVerificationFailed("key refused via " + peer.getClass().getSimpleName());
        }
    }
}
