/* Stand-in for a task a ServiceConnector queues, a Firebase measurement internal (not served) under the name the code gives it, with only the members that app/measurement files name. Measurement is not rebuilt: nothing in the app starts it. */
package app.measurement;

public class ConnectorTask implements Runnable {
    public ConnectorTask(ServiceConnector connector, int kind) {
    }

    @Override
    public void run() {
    }
}
