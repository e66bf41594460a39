/*
 * Packages one deferred action as a Runnable. Each constructor records an integer kind and two
 * objects, and run() switches on that kind to cast them back and perform the action. The actions
 * include merging player state updates, reporting media metadata, loading web content, writing
 * length-prefixed bytes, starting measurement and upload components, applying consent and default
 * event parameters, forwarding task results to listeners and draining an extraction queue.
 * Instances share no state beyond the objects passed in, so the thread that runs the action is
 * decided entirely by whoever posts it.
 */
package app.dispatch;

import android.content.SharedPreferences;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import adclient.ResultCallback;
import adruntime.AdRuntime;
import analytics.AnalyticsFrontend;
import analytics.AnalyticsSettings;
import analytics.AppMetadata;
import analytics.ConfigOverrides;
import analytics.ConsentResetCheck;
import analytics.ConsentSettings;
import analytics.DataProcessor;
import analytics.EnvironmentComponent;
import analytics.FeatureFlags;
import analytics.FlagDefinition;
import analytics.LocalStore;
import analytics.LogChannel;
import analytics.NetworkMonitor;
import analytics.RemoteServiceConnection;
import analytics.ServiceBinder;
import analytics.SessionManager;
import analytics.StartupConfig;
import analytics.UploadConfig;
import analytics.UploadManager;
import analytics.UploadScheduler;
import analytics.UploadState;
import analytics.UploadWorker;
import com.google.android.gms.common.internal.h_2;
import com.google.android.gms.internal.ads.a7_2;
import com.google.android.gms.internal.ads.aq;
import com.google.android.gms.internal.ads.ca_2;
import com.google.android.gms.internal.ads.fk;
import com.google.android.gms.internal.ads.h2_2;
import com.google.android.gms.internal.ads.ke;
import com.google.android.gms.internal.ads.m7_2;
import com.google.android.gms.internal.ads.no;
import com.google.android.gms.internal.ads.qc;
import com.google.android.gms.internal.ads.qe;
import com.google.android.gms.internal.ads.sc;
import com.google.android.gms.internal.ads.se;
import com.google.android.gms.internal.ads.sw;
import com.google.android.gms.internal.ads.te;
import com.google.android.gms.internal.ads.tj;
import com.google.android.gms.internal.ads.tp;
import com.google.android.gms.internal.ads.v9_2;
import com.google.android.gms.internal.ads.x1_2;
import com.google.android.gms.internal.ads.xm;
import com.google.android.gms.internal.ads.ze;
import com.google.android.gms.measurement.internal.d_2;
import com.google.android.gms.measurement.internal.e_2;
import com.google.android.gms.measurement.internal.g_2;
import com.google.android.gms.measurement.internal.i_2;
import com.google.android.gms.measurement.internal.k_2;
import com.google.android.gms.measurement.internal.m_2;
import com.google.android.gms.measurement.internal.n_2;
import com.google.android.gms.measurement.internal.p_2;
import config.ConsentFlagsLoader;
import config.InitParams;
import config.RolloutFlagsLoader;
import dynamic.ObjectWrapper;
import extraction.AssetService;
import extraction.CompleteSessionTask;
import extraction.ExtractChunkTask;
import extraction.ExtractionException;
import extraction.ExtractionLoop;
import extraction.ExtractionTask;
import extraction.LockedExecutor;
import extraction.MergeSlicesTask;
import extraction.PatchSliceTask;
import extraction.VerifySliceTask;
import logging.TaggedLogger;
import markers.Variant;
import playtasks.CompletionDispatcher;
import playtasks.ResultTask;
import support.AdLog;
import support.SetDefaultParamsTask;
import tasks.FailureDispatcher;
import tasks.FailureListener;
import tasks.Task;
import wrappers.PackageWrapper;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeSet;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs one of several small tasks; the constructor used selects which one.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(). Each of the thirty constructors sets a distinct value from 0 to
     * 29. Kinds 0 to 28 have explicit cases, and 29 falls to the default branch.
     */
    public final int kind;
    /**
     * The object the action works on or reads from. Some constructors store their first argument
     * here and others their second, so the cast in run() must follow the constructor, not the
     * argument order.
     */
    public final Object target;
    /**
     * The second object of the pair; which type it holds depends on kind in the same way as
     * target.
     */
    public final Object payload;

    /**
     * Kind 4 keeps the request as target; run() hands the request's g value to the callback.
     */
    public TaskRunnable(a7_2 request, ResultCallback callback) {
        kind = 4;
        this.target = request;
        this.payload = callback;
    }

    /**
     * Kind 15 keeps the view and the URL; run() loads that URL into the view.
     */
    public TaskRunnable(WebView view, String url) {
        kind = 15;
        this.target = view;
        this.payload = url;
    }

    /**
     * Kind 2 stores its arguments in reverse: the holder becomes target and the source becomes
     * payload, matching the casts in case 2.
     */
    public TaskRunnable(x1_2 source, qc holder) {
        kind = 2;
        this.payload = source;
        this.target = holder;
    }

    public TaskRunnable(h2_2 source, AdStateEvent event) {
        kind = 13;
        this.target = source;
        this.payload = event;
    }

    /**
     * The variant argument is not stored; it only selects this overload and so kind 14, which
     * reads the source's listener through a different cast than kind 13.
     */
    public TaskRunnable(h2_2 source, AdStateEvent event, Variant variant) {
        kind = 14;
        this.target = source;
        this.payload = event;
    }

    public TaskRunnable(m7_2 source, String text) {
        kind = 18;
        this.target = source;
        this.payload = text;
    }

    public TaskRunnable(ca_2 view, String html) {
        kind = 5;
        this.target = view;
        this.payload = html;
    }

    public TaskRunnable(qe future, Future delegate) {
        kind = 3;
        this.target = future;
        this.payload = delegate;
    }

    /**
     * Kind 16 stores the owner as payload and the item as target; case 16 passes them back in
     * owner, item order.
     */
    public TaskRunnable(no owner, xm item) {
        kind = 16;
        this.payload = owner;
        this.target = item;
    }

    /**
     * Kind 1 stores the format as target and the source as payload, the reverse of the argument
     * order.
     */
    public TaskRunnable(tp source, Format format) {
        kind = 1;
        this.payload = source;
        this.target = format;
    }

    public TaskRunnable(sw source, SeekMap seekMap) {
        kind = 17;
        this.target = source;
        this.payload = seekMap;
    }

    /**
     * Kind 19 keeps the measurement object as payload and its startup configuration as target;
     * case 19 builds and starts all measurement components from them.
     */
    public TaskRunnable(k_2 measurement, StartupConfig startupConfig) {
        kind = 19;
        this.payload = measurement;
        this.target = startupConfig;
    }

    /**
     * Kind 24 keeps the client as payload and the metadata to send as target.
     */
    public TaskRunnable(n_2 client, AppMetadata metadata) {
        kind = 24;
        this.payload = client;
        this.target = metadata;
    }

    /**
     * Kind 20 keeps the binder as payload and the metadata as target; run() reaches the upload
     * manager through the binder.
     */
    public TaskRunnable(ServiceBinder binder, AppMetadata metadata) {
        kind = 20;
        this.payload = binder;
        this.target = metadata;
    }

    public TaskRunnable(AnalyticsFrontend frontend, Bundle parameters) {
        kind = 21;
        this.target = frontend;
        this.payload = parameters;
    }

    /**
     * Kinds 21, 22 and 23 all take the frontend. Here the Boolean becomes target and the frontend
     * payload, while kind 21 keeps the frontend as target.
     */
    public TaskRunnable(AnalyticsFrontend frontend, Boolean enabled) {
        kind = 23;
        this.payload = frontend;
        this.target = enabled;
    }

    /**
     * Kind 22 keeps the reference as target so run() can lock on it, set it and notify a waiting
     * thread.
     */
    public TaskRunnable(AnalyticsFrontend frontend, AtomicReference reference) {
        kind = 22;
        this.payload = frontend;
        this.target = reference;
    }

    /**
     * Kind 25 keeps the connection as payload and the newly bound service as target.
     */
    public TaskRunnable(RemoteServiceConnection connection, d_2 remoteService) {
        kind = 25;
        this.payload = connection;
        this.target = remoteService;
    }

    /**
     * Kind 26 keeps the manager as payload and the configuration as target.
     */
    public TaskRunnable(UploadManager manager, UploadConfig uploadConfig) {
        kind = 26;
        this.payload = manager;
        this.target = uploadConfig;
    }

    /**
     * Kind 27 keeps the dispatcher as payload and the failed task as target.
     */
    public TaskRunnable(FailureDispatcher dispatcher, Task task) {
        kind = 27;
        this.payload = dispatcher;
        this.target = task;
    }

    public TaskRunnable(AssetService service, Bundle bundle) {
        kind = 28;
        this.target = service;
        this.payload = bundle;
    }

    /**
     * Kind 6 keeps the stream as target and the bytes as payload; run() writes and then closes the
     * stream.
     */
    public TaskRunnable(OutputStream outputStream, byte[] bytes) {
        kind = 6;
        this.target = outputStream;
        this.payload = bytes;
    }

    /**
     * Kind 29 has no case label of its own, so run() reaches it through the default branch.
     */
    public TaskRunnable(CompletionDispatcher dispatcher, ResultTask task) {
        kind = 29;
        this.payload = dispatcher;
        this.target = task;
    }

    public TaskRunnable(PlayerImpl player, PlaybackInfoUpdate update) {
        kind = 0;
        this.target = player;
        this.payload = update;
    }

    /**
     * Kind 7 keeps the controller as payload and the media player as target.
     */
    public TaskRunnable(MediaPlayerController controller, MediaPlayer player) {
        kind = 7;
        this.payload = controller;
        this.target = player;
    }

    public TaskRunnable(ViewEventSink sink, Map values) {
        kind = 8;
        this.target = sink;
        this.payload = values;
    }

    public TaskRunnable(EventRelay relay, EventData data) {
        kind = 10;
        this.target = relay;
        this.payload = data;
    }

    /**
     * Kind 9 keeps the dispatcher and the runnable to offer to its remote service, with a local
     * fallback.
     */
    public TaskRunnable(RemoteDispatcher dispatcher, Runnable runnable) {
        kind = 9;
        this.target = dispatcher;
        this.payload = runnable;
    }

    public TaskRunnable(ResultHandler handler, ResultPayload result) {
        kind = 11;
        this.target = handler;
        this.payload = result;
    }

    public TaskRunnable(ResponseProvider provider, v9_2 receiver) {
        kind = 12;
        this.target = provider;
        this.payload = receiver;
    }

    /**
     * Each case casts target and payload to the types its constructor stored and then returns. A
     * kind paired with objects of other types would fail here with a ClassCastException.
     */
    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                PlayerImpl player = (PlayerImpl) target;
                PlaybackInfoUpdate update = (PlaybackInfoUpdate) payload;
                // Each update acknowledges some pending operations, and state is applied only once
                // the outstanding count returns to zero. Until then an update only records
                // discontinuity and play-when-ready reasons. Example: with 2 pending acks, an
                // update acknowledging 1 leaves 1, records its flags and returns without applying.
                player.pendingOperationAcks -= update.operationAcks;
                // The pending discontinuity flag survives partial updates, so a discontinuity
                // reported early in a batch is still seen when the last update arrives.
                if (update.positionDiscontinuity) {
                    player.pendingDiscontinuityReason = update.discontinuityReason;
                    player.hasPendingDiscontinuity = true;
                }
                if (update.hasPlayWhenReadyChangeReason) {
                    player.pendingPlayWhenReadyChangeReason = update.playWhenReadyChangeReason;
                }
                if (player.pendingOperationAcks == 0) {
                    Timeline timeline = update.playbackInfo.timeline;
                    // Going from a non-empty to an empty timeline resets the masked window index
                    // to -1 and its position to 0, so no earlier masked seek target carries over.
                    if (!player.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        player.maskingWindowIndex = -1;
                        player.maskingWindowPositionMs = 0;
                    }
                    if (!timeline.isEmpty()) {
                        // The new timeline is split into its child timelines, and holder i
                        // receives child i. The call before the loop is given whether both lists
                        // have the same length.
                        List timelines = Arrays.asList(((PlaylistTimeline) timeline).timelines);
                        aq.l(timelines.size() == player.mediaSourceHolders.size());
                        for (int i = 0; i < timelines.size(); i++) {
                            player.mediaSourceHolders.get(i).timeline = (Timeline) timelines.get(i);
                        }
                    }
                    boolean positionDiscontinuity = false;
                    // Starts at the sentinel time value, which is passed on unchanged when no
                    // discontinuity is reported.
                    long discontinuityPositionUs = -9223372036854775807L;
                    if (player.hasPendingDiscontinuity) {
                        // A pending discontinuity counts only if the period changed or the new
                        // discontinuity start differs from the current position; otherwise it is
                        // dropped. Example: same period, with both start and position at 5000 µs,
                        // reports no discontinuity.
                        if (!update.playbackInfo.periodId.equals(player.playbackInfo.periodId)
                                || update.playbackInfo.discontinuityStartPositionUs != player.playbackInfo.positionUs) {
                            positionDiscontinuity = true;
                        }
                        if (positionDiscontinuity) {
                            // For an empty timeline or an ad period, the raw period position is
                            // reported. Otherwise it is converted to a window position through the
                            // new timeline.
                            if (timeline.isEmpty() || update.playbackInfo.periodId.isAd()) {
                                discontinuityPositionUs = update.playbackInfo.discontinuityStartPositionUs;
                            } else {
                                PlaybackInfo playbackInfo = update.playbackInfo;
                                discontinuityPositionUs = playbackInfo.discontinuityStartPositionUs;
                                discontinuityPositionUs = player.periodPositionToWindowPosition(timeline, playbackInfo.periodId, discontinuityPositionUs);
                            }
                        }
                    }
                    // Only the discontinuity flag is cleared. The two pending reasons keep their
                    // last values and are passed as they stand to updatePlaybackInfo.
                    player.hasPendingDiscontinuity = false;
                    player.updatePlaybackInfo(update.playbackInfo, 1, player.pendingPlayWhenReadyChangeReason, false,
                            positionDiscontinuity, player.pendingDiscontinuityReason, discontinuityPositionUs, -1);
                    return;
                }
                return;
            }
            case 1: {
                // The sink is read through a reference held by the listener, so it may be null. In
                // that case nothing is sent.
                MediaEventListener listener = ((tp) payload).c;
                Format format = (Format) target;
                EventSink sink = ((ze) listener).l.get();
                Flag<Boolean> flag = Flags.reportMediaMetadata;
                // Sends only when the metadata flag is on and both sink and format exist. The
                // three entries copy the format's container MIME, sample MIME and codec strings,
                // any of which may be null.
                if (FlagConfig.instance.values.get(flag).booleanValue() && sink != null && format != null) {
                    HashMap hashMap = new HashMap();
                    hashMap.put("audioMime", format.containerMimeType);
                    hashMap.put("audioSampleMime", format.sampleMimeType);
                    hashMap.put("audioCodec", format.codecs);
                    sink.sendEvent("onMetadataEvent", hashMap);
                    return;
                }
                return;
            }
            case 2: {
                qc holder = (qc) target;
                // The holder's d reference is cleared first, then f() is called on every value of
                // the source's n collection in index order.
                if (holder.d != null) {
                    holder.d = null;
                }
                int size = ((x1_2) payload).n.size();
                for (int i = 0; i < size; i++) {
                    ((x1_2) payload).n.valueAt(i).f();
                }
                return;
            }
            case 3: {
                qe future = (qe) target;
                Future delegate = (Future) payload;
                // Cancellation passes one way: a cancelled outer future cancels the delegate with
                // interruption. A running or finished outer future leaves the delegate untouched.
                if (future.isCancelled()) {
                    delegate.cancel(true);
                    return;
                }
                return;
            }
            case 4: {
                a7_2 request = (a7_2) target;
                ((ResultCallback) payload).onResult(request.g);
                return;
            }
            // Loads the string as an HTML document with UTF-8 encoding into the web view held in
            // the target's a field.
            case 5:
                ((ca_2) target).a.loadData((String) payload, "text/html", "UTF-8");
                return;
            case 6: {
                // Writes the length-prefixed bytes; the stream is always closed afterwards.
                OutputStream outputStream = (OutputStream) target;
                byte[] bytes = (byte[]) payload;
                DataOutputStream dataOutputStream = null;
                try {
                    dataOutputStream = new DataOutputStream(outputStream);
                    // DataOutputStream writes the length as a 4-byte big-endian int before the
                    // data, so a reader reads an int and then exactly that many bytes. A 10-byte
                    // array puts 14 bytes on the stream.
                    dataOutputStream.writeInt(bytes.length);
                    dataOutputStream.write(bytes);
                } catch (IOException e) {
                    // Write errors are logged and reported under a fixed tag but not rethrown, so
                    // a partial write is not signalled to the caller.
                    AdLog.error("Error transporting the ad response", e);
                    ke reporterConfig = AdRuntime.instance.reporterConfig;
                    sc.d(reporterConfig.e, reporterConfig.f).a(e, "LargeParcelTeleporter.pipeData.1");
                } finally {
                    try {
                        // Closing the wrapper closes the underlying stream too. The else branch
                        // covers a wrapper that was never created, and errors on close are
                        // ignored.
                        if (dataOutputStream != null) {
                            dataOutputStream.close();
                        } else if (outputStream != null) {
                            outputStream.close();
                        }
                    } catch (IOException ignored) {
                    }
                }
                return;
            }
            case 7: {
                MediaPlayerController controller = (MediaPlayerController) payload;
                MediaPlayer mediaPlayer = (MediaPlayer) target;
                Map<Integer, String> codeNames = MediaPlayerController.codeNames;
                // Metadata is gathered only when the flag is on and both a listener and a player
                // exist. The player listener further down is notified in every case.
                if (FlagConfig.instance.values.get(Flags.reportMediaMetadata).booleanValue()
                        && controller.eventListener != null && mediaPlayer != null) {
                    // Every track is visited in order. A later track of the same type overwrites
                    // the keys an earlier one wrote, so with two audio tracks the second one's
                    // MIME is reported.
                    MediaPlayer.TrackInfo[] trackInfo = mediaPlayer.getTrackInfo();
                    if (trackInfo != null) {
                        HashMap metadata = new HashMap();
                        for (MediaPlayer.TrackInfo track : trackInfo) {
                            if (track != null) {
                                int trackType = track.getTrackType();
                                // Tracks that are neither video nor audio are skipped.
                                if (trackType != MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_VIDEO) {
                                    if (trackType == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO) {
                                        MediaFormat format = track.getFormat();
                                        if (format != null) {
                                            if (format.containsKey("mime")) {
                                                metadata.put("audioMime", format.getString("mime"));
                                            }
                                            // The codec string is read only on API level R (30) or
                                            // later; earlier devices report no codec entry.
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && format.containsKey("codecs-string")) {
                                                metadata.put("audioCodec", format.getString("codecs-string"));
                                            }
                                        }
                                    }
                                } else {
                                    MediaFormat videoFormat = track.getFormat();
                                    if (videoFormat != null) {
                                        if (videoFormat.containsKey("frame-rate")) {
                                            // Frame rate may be stored as a float or an integer.
                                            // getFloat throws ClassCastException for an integer
                                            // entry, and the fallback then reads it with
                                            // getInteger.
                                            try {
                                                metadata.put("frameRate", String.valueOf(videoFormat.getFloat("frame-rate")));
                                            } catch (ClassCastException e) {
                                                metadata.put("frameRate", String.valueOf(videoFormat.getInteger("frame-rate")));
                                            }
                                        }
                                        if (videoFormat.containsKey("bitrate")) {
                                            // The bitrate is kept on the controller as well as
                                            // being reported.
                                            Integer bitrate = Integer.valueOf(videoFormat.getInteger("bitrate"));
                                            controller.bitrate = bitrate;
                                            metadata.put("bitRate", String.valueOf(bitrate));
                                        }
                                        if (videoFormat.containsKey("width") && videoFormat.containsKey("height")) {
                                            int width = videoFormat.getInteger("width");
                                            int height = videoFormat.getInteger("height");
                                            // Builds a WIDTHxHEIGHT string; for example, width
                                            // 1920 and height 1080 give 1920x1080. Both keys must
                                            // be present.
                                            StringBuilder sb = new StringBuilder(23);
                                            sb.append(width);
                                            sb.append("x");
                                            sb.append(height);
                                            metadata.put("resolution", sb.toString());
                                        }
                                        if (videoFormat.containsKey("mime")) {
                                            metadata.put("videoMime", videoFormat.getString("mime"));
                                        }
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && videoFormat.containsKey("codecs-string")) {
                                            metadata.put("videoCodec", videoFormat.getString("codecs-string"));
                                        }
                                    }
                                }
                            }
                        }
                        // An empty map is not sent, so players whose tracks carry none of these
                        // keys produce no event.
                        if (!metadata.isEmpty()) {
                            controller.eventListener.m("onMetadataEvent", metadata);
                        }
                    }
                }
                // Runs after the metadata step whether or not metadata was gathered or sent.
                se listener = controller.playerListener;
                if (listener != null) {
                    ((te) listener).e();
                    return;
                }
                return;
            }
            case 8: {
                EventSink sink = (ViewEventSink) target;
                Map values = (Map) payload;
                sink.sendEvent("onGcacheInfoEvent", values);
                return;
            }
            case 9: {
                RemoteDispatcher dispatcher = (RemoteDispatcher) target;
                Runnable runnable = (Runnable) payload;
                Objects.requireNonNull(dispatcher);
                try {
                    // The runnable is offered to the remote service wrapped in an ObjectWrapper.
                    // If the service returns false or the call throws RemoteException, the
                    // runnable runs on the current thread instead.
                    if (!dispatcher.service.K0(new ObjectWrapper<>(runnable))) {
                        runnable.run();
                        return;
                    }
                    return;
                } catch (RemoteException e) {
                    runnable.run();
                    return;
                }
            }
            case 10: {
                EventRelay relay = (EventRelay) target;
                EventData data = (EventData) payload;
                EventListener listener = relay.listener;
                listener.onEvent(data);
                return;
            }
            case 11: {
                ResultHandler handler = (ResultHandler) target;
                ResultPayload result = (ResultPayload) payload;
                handler.handle(result);
                return;
            }
            case 12: {
                ResponseProvider provider = (ResponseProvider) target;
                v9_2 receiver = (v9_2) payload;
                try {
                    // The provider's response is fetched and passed to the receiver. A
                    // RemoteException is logged with an empty message and not retried.
                    receiver.V1(provider.getResponse());
                    return;
                } catch (RemoteException e) {
                    AdLog.error("", e);
                    return;
                }
            }
            // Kinds 13 and 14 both take the source's d field but cast it to different listener
            // types. The field's actual type must therefore match the constructor that was used.
            case 13: {
                h2_2 source = (h2_2) target;
                ((tj) source.d).d.y((AdStateEvent) payload);
                return;
            }
            case 14: {
                h2_2 source = (h2_2) target;
                ((fk) source.d).e.y((AdStateEvent) payload);
                return;
            }
            // WebView methods must be called on the thread that owns the view, so this runnable
            // has to be posted to that thread.
            case 15:
                ((WebView) target).loadUrl((String) payload);
                return;
            case 16:
                no.z((no) payload, (xm) target);
                return;
            case 17: {
                sw source = (sw) target;
                SeekMap seekMap = (SeekMap) payload;
                // When the source's o field is set, the given seek map is replaced by an
                // unseekable one with the sentinel duration and start 0. Otherwise the given map
                // is used as is.
                source.v = source.o == null ? seekMap : new UnseekableSeekMap(-9223372036854775807L, 0);
                // The duration is always taken from the given seek map, even when an unseekable
                // map was stored.
                source.w = seekMap.getDurationUs();
                // The flag is true only when C is -1 and the map reports the sentinel duration.
                // Then y becomes 7; otherwise it becomes 1.
                boolean lengthUnset = source.C == -1 && seekMap.getDurationUs() == -9223372036854775807L;
                source.x = lengthUnset;
                source.y = lengthUnset ? 7 : 1;
                // f is told the duration, the given map's seekability and the flag. Then v() runs
                // unless s is set.
                source.f.t(source.w, seekMap.isSeekable(), source.x);
                if (!source.s) {
                    source.v();
                    return;
                }
                return;
            }
            case 18: {
                m7_2 source = (m7_2) target;
                String text = (String) payload;
                TextListener listener = source.c;
                listener.onText(text);
                return;
            }
            case 19: {
                k_2 measurement = (k_2) payload;
                StartupConfig startupConfig = (StartupConfig) target;
                // Builds four components in a fixed order: environment, id, storage and service
                // client. Each is created, its initializer is called and it is stored on the
                // measurement object before the next. The id component receives the client version
                // from the startup configuration.
                measurement.c().g();
                Objects.requireNonNull(measurement.g.b);
                EnvironmentComponent environment = new EnvironmentComponent(measurement);
                environment.k();
                measurement.v = environment;
                e_2 idComponent = new e_2(measurement, startupConfig.clientVersion);
                idComponent.i();
                measurement.w = idComponent;
                g_2 storage = new g_2(measurement);
                storage.i();
                measurement.t = storage;
                n_2 serviceClient = new n_2(measurement);
                serviceClient.i();
                measurement.u = serviceClient;
                measurement.l.l();
                measurement.h.l();
                // A second start throws IllegalStateException. The id component's c flag is set
                // only after k() runs and the shared counter F is incremented.
                e_2 initializedIdComponent = measurement.w;
                if (initializedIdComponent.c) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                initializedIdComponent.k();
                initializedIdComponent.b.F.incrementAndGet();
                initializedIdComponent.c = true;
                LogChannel infoLog = measurement.Y().m;
                measurement.g.getVersion();
                infoLog.log("App measurement initialized, version", 46000L);
                measurement.Y().m.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String appId = idComponent.l();
                // The debug-mode hints are logged only when b is empty. Which hint appears depends
                // on what Q returns for the app id.
                if (TextUtils.isEmpty(measurement.b)) {
                    if (measurement.y().Q(appId)) {
                        measurement.Y().m.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                    } else {
                        LogChannel channel = measurement.Y().m;
                        String str = "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app ";
                        String valueOf = String.valueOf(appId);
                        // A non-empty app id is appended to the hint; an empty id selects the else
                        // branch, which logs the prefix alone.
                        channel.log(valueOf.length() != 0 ? str.concat(valueOf) : new String(str));
                    }
                }
                measurement.Y().n.log("Debug-level message logging enabled");
                // E is compared with the count of components that incremented F. A mismatch is
                // only logged, and startup continues.
                if (measurement.E != measurement.F.get()) {
                    measurement.Y().g.log("Not all components initialized", measurement.E, measurement.F.get());
                }
                // Marks the measurement started; consent and upload setup below rely on the
                // components created above.
                measurement.x = true;

                InitParams initParams = startupConfig.initParams;
                measurement.c().g();
                ConsentSettings storedConsent = measurement.r().o();
                i_2 prefs = measurement.r();
                prefs.g();
                // The stored consent source defaults to 100 when none was saved.
                int consentSource = prefs.n().getInt("consent_source", 100);
                Boolean defaultAdStorage = measurement.g.getBooleanSetting("google_analytics_default_allow_ad_storage");
                Boolean defaultAnalyticsStorage = measurement.g.getBooleanSetting("google_analytics_default_allow_analytics_storage");
                ConsentSettings newConsent;
                int newConsentSource = 30;
                // Consent comes from one of three places. Manifest defaults are used when at least
                // one default is present and r().t(-10) holds. Otherwise, if an id exists and the
                // stored source is one of the listed values, consent is reset to the default
                // directly. Failing both, consent comes from the init extras. Example: ad storage
                // true, analytics null and t(-10) true give new ConsentSettings(true, null) with
                // source -10.
                if (defaultAdStorage == null && defaultAnalyticsStorage == null || !measurement.r().t(-10)) {
                    if (!TextUtils.isEmpty(measurement.o().m())
                            && (consentSource == 0 || consentSource == 30 || consentSource == 10 || consentSource == 30
                            || consentSource == 30 || consentSource == 40)) {
                        measurement.t().setConsent(ConsentSettings.DEFAULT, -10, measurement.G);
                        newConsent = null;
                        newConsentSource = 100;
                    } else {
                        ConsentFlagsLoader.load();
                        if ((!measurement.g.isFlagEnabled(null, FeatureFlags.paramsConsent) || TextUtils.isEmpty(measurement.o().m()))
                                && initParams != null && initParams.extras != null && measurement.r().t(30)) {
                            // Extras are read only when t(30) holds and either the params-consent
                            // flag is off or no id exists. Consent equal to the default is
                            // discarded, so nothing new is stored.
                            newConsent = ConsentSettings.fromBundle(initParams.extras);
                            if (newConsent.equals(ConsentSettings.DEFAULT)) {
                                newConsent = null;
                                newConsentSource = 100;
                            }
                        } else {
                            newConsent = null;
                            newConsentSource = 100;
                        }
                    }
                } else {
                    newConsent = new ConsentSettings(defaultAdStorage, defaultAnalyticsStorage);
                    newConsentSource = -10;
                }
                // A null newConsent means nothing new is stored, and the consent read earlier
                // stays current.
                if (newConsent != null) {
                    measurement.t().setConsent(newConsent, newConsentSource, measurement.G);
                    storedConsent = newConsent;
                }
                // The current consent, stored or new, is applied even when nothing new was stored.
                measurement.t().applyConsent(storedConsent);
                // First-open time is written only while it is still zero, so later starts keep the
                // first value.
                if (measurement.r().f.a() == 0L) {
                    measurement.Y().o.log("Persisting first open", measurement.G);
                    measurement.r().f.b(measurement.G);
                }
                ConsentResetCheck resetCheck = measurement.t().consentResetCheck;
                // When the reset check is enabled and due, the owner's stored u value is set to
                // null.
                if (resetCheck.isEnabled() && resetCheck.isDue()) {
                    resetCheck.owner.r().u.b(null);
                }
                // When g() is false, this branch only logs diagnostics, and only while e() is
                // true. It checks permissions and, outside restricted contexts and unless the
                // check is disabled, the receiver and service registration. The final step of
                // setting n still runs.
                if (!measurement.g()) {
                    if (measurement.e()) {
                        if (!measurement.y().P("android.permission.INTERNET")) {
                            measurement.Y().g.log("App is missing INTERNET permission");
                        }
                        if (!measurement.y().P("android.permission.ACCESS_NETWORK_STATE")) {
                            measurement.Y().g.log("App is missing ACCESS_NETWORK_STATE permission");
                        }
                        if (!PackageWrapper.of(measurement.a).isRestrictedContext() && !measurement.g.isComponentCheckDisabled()) {
                            if (!p_2.V(measurement.a)) {
                                measurement.Y().g.log("AppMeasurementReceiver not registered/enabled");
                            }
                            if (!p_2.W(measurement.a)) {
                                measurement.Y().g.log("AppMeasurementService not registered/enabled");
                            }
                        }
                        measurement.Y().g.log("Uploading is not possible. App measurement disabled");
                    }
                } else {
                    // The labelled block is skipped when both the first id and the one in ids.m
                    // are empty, leaving the saved ids untouched.
                    appIdCheck: {
                        if (TextUtils.isEmpty(measurement.o().m())) {
                            e_2 ids = measurement.o();
                            ids.h();
                            if (TextUtils.isEmpty(ids.m)) {
                                break appIdCheck;
                            }
                        }
                        p_2 utilities = measurement.y();
                        String gmpAppId = measurement.o().m();
                        i_2 gmpPrefs = measurement.r();
                        gmpPrefs.g();
                        String storedGmpAppId = gmpPrefs.n().getString("gmp_app_id", null);
                        e_2 ids = measurement.o();
                        ids.h();
                        String admobAppId = ids.m;
                        i_2 admobPrefs = measurement.r();
                        admobPrefs.g();
                        // If a0 finds that the current ids differ from those saved under
                        // gmp_app_id and admob_app_id, all preferences are cleared. The
                        // measurement-enabled value is read before the clear and written back
                        // afterwards. Dependent state is then reset, first open is stamped again
                        // with G and g is set to null.
                        if (utilities.a0(gmpAppId, storedGmpAppId, admobAppId, admobPrefs.n().getString("admob_app_id", null))) {
                            measurement.Y().m.log("Rechecking which service to use due to a GMP App Id change");
                            i_2 resetPrefs = measurement.r();
                            resetPrefs.g();
                            Boolean measurementEnabled = resetPrefs.p();
                            SharedPreferences.Editor editor = resetPrefs.n().edit();
                            editor.clear();
                            editor.apply();
                            if (measurementEnabled != null) {
                                resetPrefs.q(measurementEnabled);
                            }
                            measurement.p().l();
                            measurement.u.w();
                            measurement.u.v();
                            measurement.r().f.b(measurement.G);
                            measurement.r().g.b(null);
                        }
                        // Both current ids are saved afterwards, so the next start compares
                        // against them.
                        i_2 gmpIdPrefs = measurement.r();
                        String currentGmpAppId = measurement.o().m();
                        gmpIdPrefs.g();
                        SharedPreferences.Editor editor = gmpIdPrefs.n().edit();
                        editor.putString("gmp_app_id", currentGmpAppId);
                        editor.apply();
                        i_2 admobIdPrefs = measurement.r();
                        e_2 currentIds = measurement.o();
                        currentIds.h();
                        String currentAdmobAppId = currentIds.m;
                        admobIdPrefs.g();
                        SharedPreferences.Editor editor2 = admobIdPrefs.n().edit();
                        editor2.putString("admob_app_id", currentAdmobAppId);
                        editor2.apply();
                    }
                    // The stored identifier is cleared when current consent does not allow
                    // analytics, before it is copied into the frontend's cache.
                    if (!measurement.r().o().allowsAnalytics()) {
                        measurement.r().g.b(null);
                    }
                    AnalyticsFrontend frontend = measurement.t();
                    String identifier = measurement.r().g.a();
                    frontend.cachedIdentifier.set(identifier);
                    RolloutFlagsLoader.load();
                    // When this flag is on, a missing remote-config class on the app's class
                    // loader clears any stored t value and logs a warning.
                    if (measurement.g.isFlagEnabled(null, FeatureFlags.remoteConfigCheck)) {
                        m_2 helper = measurement.y();
                        try {
                            helper.b.a.getClassLoader()
                                    .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                        } catch (ClassNotFoundException e) {
                            if (!TextUtils.isEmpty(measurement.r().t.a())) {
                                measurement.Y().j.log("Remote config removed with active feature rollouts");
                                measurement.r().t.b(null);
                            }
                        }
                    }
                    // With no ids at all, startup stops here after setting n to true. Collection
                    // start and the default-parameter push are skipped.
                    if (TextUtils.isEmpty(measurement.o().m())) {
                        e_2 ids = measurement.o();
                        ids.h();
                        if (TextUtils.isEmpty(ids.m)) {
                            measurement.r().n.a(true);
                            return;
                        }
                    }
                    boolean enabled = measurement.e();
                    SharedPreferences preferences = measurement.r().d;
                    // The deferred-collection value is written only if it was never stored and no
                    // setting provides it. It is passed the inverse of e(), so e() true writes
                    // false.
                    if ((preferences == null ? true : !preferences.contains("deferred_analytics_collection"))
                            && !measurement.g.hasDeferredCollectionSetting()) {
                        measurement.r().r(!enabled);
                    }
                    // Collection starts only when e() is true, after the deferred value above has
                    // been settled.
                    if (enabled) {
                        measurement.t().startCollection();
                    }
                    measurement.x().e.a();
                    // The client receives a fresh AtomicReference, then the saved default event
                    // parameters are sent with metadata from p(false), in the same way case 21
                    // sends them.
                    measurement.w().x(new AtomicReference<>());
                    n_2 client = measurement.w();
                    Bundle defaultParams = measurement.r().w.a();
                    client.g();
                    client.h();
                    AppMetadata metadata = client.p(false);
                    client.s(new SetDefaultParamsTask(client, metadata, defaultParams));
                }
                // Both exits of the enabled branch, and the disabled branch, set n to true as
                // their last step.
                measurement.r().n.a(true);
                return;
            }
            // Prepares the manager and stores the metadata's consent for its package. The consent
            // is applied to the metadata only when it differs from the previously stored one, so
            // repeating the same consent stores it again but triggers nothing else.
            case 20: {
                ((ServiceBinder) payload).manager.prepare();
                UploadManager manager = ((ServiceBinder) payload).manager;
                AppMetadata metadata = (AppMetadata) target;
                manager.c().g();
                manager.verifyInitialized();
                h_2.e(metadata.packageName);
                ConsentSettings consent = ConsentSettings.fromString(metadata.consent);
                ConsentSettings previousConsent = manager.getConsent(metadata.packageName);
                manager.Y().o.log("Setting consent, package, consent", metadata.packageName, consent);
                manager.storeConsent(metadata.packageName, consent);
                if (consent.differsFrom(previousConsent)) {
                    manager.applyConsent(metadata);
                    return;
                }
                return;
            }
            case 21: {
                AnalyticsFrontend frontend = (AnalyticsFrontend) target;
                Bundle bundle = (Bundle) payload;
                // A null bundle clears all default parameters by saving an empty Bundle, and
                // nothing is sent to the service.
                if (bundle == null) {
                    frontend.b.r().w.b(new Bundle());
                    return;
                }
                // Starts from the saved defaults, so keys missing from the new bundle are kept,
                // and a key with a null value is removed.
                Bundle defaults = frontend.b.r().w.a();
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    // Only String, Long and Double values, or null, are accepted. Other types are
                    // logged and skipped, and error 27 is raised through the callback when R
                    // accepts the value.
                    if (value != null && !(value instanceof String) && !(value instanceof Long) && !(value instanceof Double)) {
                        if (frontend.b.y().R(value)) {
                            frontend.b.y().y(frontend.errorCallback, null, 27, null, null, 0);
                        }
                        frontend.b.Y().l.log("Invalid default event parameter type. Name, value", key, value);
                        continue;
                    }
                    // Names rejected by T are logged and skipped before any value check.
                    if (p_2.T(key)) {
                        frontend.b.Y().l.log("Invalid default event parameter name. Name", key);
                        continue;
                    }
                    if (value == null) {
                        defaults.remove(key);
                        continue;
                    }
                    p_2 utilities = frontend.b.y();
                    Objects.requireNonNull(frontend.b);
                    // Accepted values must pass L with a limit argument of 100 before z adds them.
                    if (utilities.L("param", key, 100, value)) {
                        frontend.b.y().z(defaults, key, value);
                    }
                }
                frontend.b.y();
                // Keys are sorted alphabetically and every key past the limit is removed. With a
                // limit of 2 and keys a, b, c, only c is dropped. Error 26 is raised once, however
                // many keys were dropped.
                int limit = frontend.b.g.getMaxDefaultParams();
                if (defaults.size() > limit) {
                    int count = 0;
                    for (String key : new TreeSet<>(defaults.keySet())) {
                        count++;
                        if (count > limit) {
                            defaults.remove(key);
                        }
                    }
                    frontend.b.y().y(frontend.errorCallback, null, 26, null, null, 0);
                    frontend.b.Y().l.log("Too many default event parameters set. Discarding beyond event parameter limit");
                }
                // The trimmed defaults are saved first and then sent to the service with fresh
                // metadata.
                frontend.b.r().w.b(defaults);
                n_2 client = frontend.b.w();
                client.g();
                client.h();
                AppMetadata metadata = client.p(false);
                client.s(new SetDefaultParamsTask(client, metadata, defaults));
                return;
            }
            case 22: {
                // Locks the reference the caller waits on. notify() sits in finally, so a waiting
                // thread wakes even if resolving the setting throws.
                synchronized (((AtomicReference) target)) {
                    try {
                        AnalyticsFrontend frontend = (AnalyticsFrontend) payload;
                        AnalyticsSettings settings = frontend.b.g;
                        String appId = frontend.b.o().l();
                        // Without an app id, resolve receives null instead of an override lookup.
                        FlagDefinition flag = FeatureFlags.appStringSetting;
                        Objects.requireNonNull(settings);
                        ((AtomicReference) target).set(
                                (String) flag.resolve(appId != null ? settings.overrides.get(appId, flag.key) : null));
                    } finally {
                        ((AtomicReference) target).notify();
                    }
                }
                return;
            }
            case 23: {
                AnalyticsFrontend frontend = (AnalyticsFrontend) payload;
                // Forwards the Boolean with true as the second argument.
                frontend.setMeasurementEnabled((Boolean) target, true);
                return;
            }
            case 24: {
                n_2 client = (n_2) payload;
                d_2 remoteService = client.e;
                // Without a bound service the request is logged and dropped, not queued.
                if (remoteService == null) {
                    client.b.Y().g.log("Failed to send measurementEnabled to service");
                    return;
                }
                try {
                    Objects.requireNonNull((AppMetadata) target, "null reference");
                    // After a successful send r() is called; a RemoteException is only logged.
                    remoteService.o3((AppMetadata) target);
                    client.r();
                    return;
                } catch (RemoteException e) {
                    client.b.Y().g.log("Failed to send measurementEnabled to the service", e);
                    return;
                }
            }
            case 25: {
                RemoteServiceConnection connection = (RemoteServiceConnection) payload;
                // Runs under the connection's monitor, so the in-progress flag and the client's
                // service reference change together. The flag is cleared even when m() is already
                // true, and in that case the new service object is not stored.
                synchronized (connection) {
                    connection.connectionInProgress = false;
                    if (!connection.serviceClient.m()) {
                        connection.serviceClient.b.Y().n.log("Connected to remote service");
                        n_2 client = connection.serviceClient;
                        d_2 remoteService = (d_2) target;
                        client.g();
                        Objects.requireNonNull(remoteService, "null reference");
                        // The service is stored first, then r() and q() run in that order.
                        client.e = remoteService;
                        client.r();
                        client.q();
                    }
                }
                return;
            }
            case 26: {
                UploadManager manager = (UploadManager) payload;
                UploadConfig uploadConfig = (UploadConfig) target;
                // Creates the upload components in a fixed order: network monitor, local store,
                // settings overrides, upload state, data processor, session manager, worker and
                // scheduler. Each is initialized before being stored on the manager, and only then
                // is the manager marked initialized.
                manager.c().g();
                manager.networkMonitor = new NetworkMonitor(manager);
                LocalStore localStore = new LocalStore(manager);
                localStore.i();
                manager.localStore = localStore;
                AnalyticsSettings settings = manager.getSettings();
                ConfigOverrides configOverrides = manager.configOverrides;
                // The settings receive the manager's config overrides; null overrides throw
                // NullPointerException here.
                Objects.requireNonNull(configOverrides, "null reference");
                settings.overrides = configOverrides;
                UploadState uploadState = new UploadState(manager);
                uploadState.i();
                manager.uploadState = uploadState;
                DataProcessor dataProcessor = new DataProcessor(manager);
                dataProcessor.i();
                manager.dataProcessor = dataProcessor;
                SessionManager sessionManager = new SessionManager(manager);
                sessionManager.i();
                manager.sessionManager = sessionManager;
                UploadWorker uploadWorker = new UploadWorker(manager);
                uploadWorker.i();
                manager.uploadWorker = uploadWorker;
                manager.uploadScheduler = new UploadScheduler(manager);
                // A mismatch between expected and initialized component counts is only logged;
                // setup continues.
                if (manager.expectedComponents != manager.initializedComponents) {
                    manager.Y().g.log("Not all upload components initialized", manager.expectedComponents,
                            manager.initializedComponents);
                }
                manager.initialized = true;
                manager.c().g();
                LocalStore store = manager.localStore;
                UploadManager.checkInitialized(store);
                store.k();
                // Init time is taken from d().b() only the first time, while it is still zero.
                if (manager.uploadState.initTime.a() == 0L) {
                    manager.uploadState.initTime.b(manager.d().b());
                }
                // Uploads start only after the local store's k() has run.
                manager.startUploads();
                return;
            }
            case 27: {
                FailureDispatcher dispatcher = (FailureDispatcher) payload;
                // The listener is read and called while holding the dispatcher's lock; with no
                // listener the failure is not delivered. A task without an exception makes
                // requireNonNull throw NullPointerException.
                synchronized (dispatcher.lock) {
                    FailureListener listener = dispatcher.listener;
                    if (listener != null) {
                        Exception exception = ((Task) target).getException();
                        Objects.requireNonNull(exception, "null reference");
                        listener.onFailure(exception);
                    }
                }
                return;
            }
            case 28: {
                AssetService service = (AssetService) target;
                Bundle bundle = (Bundle) payload;
                LockedExecutor executor = service.executor;
                // The loop runs only when the executor's call with the bundle returns true.
                if ((Boolean) executor.call(new androidx.appcompat.widget.n_2(executor, bundle))) {
                    ExtractionLoop loop = service.extractionLoop;
                    Objects.requireNonNull(loop);
                    TaggedLogger logger = ExtractionLoop.logger;
                    logger.log(Log.DEBUG, "Run extractor loop", new Object[0]);
                    // compareAndSet lets only one caller drain the queue. A caller that finds
                    // looping already true logs a warning and returns, while the first keeps
                    // taking tasks until next() yields null.
                    if (loop.looping.compareAndSet(false, true)) {
                        while (true) {
                            // If next() throws, the task stays null. A non-negative session id in
                            // the exception marks and fails that session, and the null task then
                            // ends the loop.
                            ExtractionTask task = null;
                            try {
                                task = loop.taskQueue.next();
                            } catch (ExtractionException e) {
                                ExtractionLoop.logger.log(Log.ERROR, "Error while getting next extraction task: %s",
                                        new Object[]{e.getMessage()});
                                if (e.sessionId >= 0) {
                                    loop.sessionStore.get().a(e.sessionId);
                                    loop.failSession(e.sessionId, e);
                                }
                            }
                            if (task == null) {
                                break;
                            }
                            try {
                                // Each task type goes to its own handler. An unknown type is
                                // logged and the loop moves to the next task.
                                if (task instanceof ExtractChunkTask) {
                                    loop.chunkExtractor.run((ExtractChunkTask) task);
                                    continue;
                                }
                                if (task instanceof PatchSliceTask) {
                                    loop.slicePatcher.run((PatchSliceTask) task);
                                    continue;
                                }
                                if (task instanceof VerifySliceTask) {
                                    loop.sliceVerifier.run((VerifySliceTask) task);
                                    continue;
                                }
                                if (task instanceof MergeSlicesTask) {
                                    loop.sliceMerger.run((MergeSlicesTask) task);
                                    continue;
                                }
                                if (task instanceof CompleteSessionTask) {
                                    loop.sessionCompleter.run((CompleteSessionTask) task);
                                    continue;
                                }
                                ExtractionLoop.logger.log(Log.ERROR, "Unknown task type: %s", new Object[]{task.getClass().getName()});
                            } catch (Exception e) {
                                ExtractionLoop.logger.log(Log.ERROR, "Error during extraction task: %s", new Object[]{e.getMessage()});
                                loop.sessionStore.get().a(task.sessionId);
                                loop.failSession(task.sessionId, e);
                            }
                        }
                        // Resetting the flag lets a later call start a new drain.
                        loop.looping.set(false);
                        return;
                    }
                    logger.log(Log.WARN, "runLoop already looping; return", new Object[0]);
                }
                return;
            }
            // Handles kind 29: under the dispatcher's lock, the listener is told the task
            // completed, and nothing happens when no listener is set.
            default: {
                synchronized (((CompletionDispatcher) payload).lock) {
                    CompletionDispatcher dispatcher = (CompletionDispatcher) payload;
                    if (dispatcher.listener != null) {
                        dispatcher.listener.onComplete((ResultTask) target);
                    }
                }
                return;
            }
        }
    }
}
