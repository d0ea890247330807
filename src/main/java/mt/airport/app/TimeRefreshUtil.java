/*
 * Lazily created singleton that, once started, posts to a named LiveEventBus channel right away
 * and then every three minutes. The posts come from one background thread and continue while
 * running stays true.
 */
package mt.airport.app;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TimeRefreshUtil {

    public static String eventName = "event per 3 min";

    private ExecutorService executor = Executors.newSingleThreadExecutor();

    private static TimeRefreshUtil instance;
    public static TimeRefreshUtil getInstance(){
        if(instance == null){
            instance = new TimeRefreshUtil();
        }
        return instance;
    }

    private boolean running = false;

    private TimeRefreshUtil() {

    }

    public void start() {
        // Each call to start submits another loop to the same single-thread executor, where it
        // waits in line behind any loop already running.
        running = true;

        executor.submit(() -> {
            while (running){
                LiveEventBus.get(eventName).post("Event arrive");

                try {
                    // 1000 * 60 * 3 = 180000 ms, which is three minutes; an interrupt is only
                    // logged, and the loop carries on.
                    Thread.sleep(1000 * 60 * 3);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
