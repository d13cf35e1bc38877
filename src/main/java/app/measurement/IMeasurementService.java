/*
 * Declares the binder interface, through IInterface, for calls into the device measurement
 * service. Every method declares RemoteException because a call can fail across the process
 * boundary, so callers must catch it, as MeasurementTask does around setCurrentScreen. Most calls
 * carry an AppRequest describing the calling app instance.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IMeasurementService extends IInterface {
    /**
     * The List results are raw, so callers must cast each element themselves.
     */
    List getAllUserProperties(String appInstanceId, String prefix, boolean isDebugMode, AppRequest appInstanceInfoParams) throws RemoteException;

    List getConditionalUserProperties(String appId, String prefix, AppRequest appInstanceInfoParams) throws RemoteException;

    /**
     * When MeasurementTask has no screen parameters it sends 0L and two nulls. In both of its
     * calls the last argument is the caller's package name.
     */
    void setCurrentScreen(long eventId, String screenName, String screenClass, String screenClassOverride) throws RemoteException;

    String getAppInstanceId(AppRequest appInstanceInfoParams) throws RemoteException;

    void setUserProperty(QueuedEvent userAttributeParcel, AppRequest appInstanceInfoParams) throws RemoteException;

    void deleteAll(AppRequest appInstanceInfoParams) throws RemoteException;

    byte[] getRawPayload(EventRecord packet, String appId) throws RemoteException;

    void sendEvent(EventRecord packet, AppRequest appInstanceInfoParams) throws RemoteException;

    AppInstanceInfo getAppInstanceInfo(AppRequest appInstanceInfoParams) throws RemoteException;

    List getFilteredConditionalUserProperties(String appId, String prefix, String initialString) throws RemoteException;

    void disconnect(AppRequest appInstanceInfoParams) throws RemoteException;

    List getUserProperties(String appID, String key, String propertyValue, boolean includeInternal) throws RemoteException;

    List getEventsFromBundle(Bundle bundle, AppRequest appInstance) throws RemoteException;

    void resetData(AppRequest appInstanceInfoParams) throws RemoteException;

    /**
     * Takes a PendingEvent, while sendEvent and getRawPayload take an EventRecord; these are
     * distinct parcel types.
     */
    void queueEvent(PendingEvent packet, AppRequest appInstanceInfoParams) throws RemoteException;

    void onAppStart(AppRequest appInstanceInfoParams) throws RemoteException;

    void registerApp(AppRequest appInstanceInfoParams) throws RemoteException;

    void sendEventBundle(Bundle bundle, AppRequest appInstanceInfoParams) throws RemoteException;

    void pushEvent(AppRequest appInstanceInfoParams) throws RemoteException;
}
