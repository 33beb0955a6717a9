/*
 * One adapter implements many callback interfaces, and kind decides what each interface method
 * does. Mapping, task continuation, version extraction and transition dispatch each send a kind to
 * a different library or observer call. The float transform returns its input unchanged. The
 * double transform applies a piecewise curve or its inverse. For any given kind, only the method
 * of the interface the caller uses matters.
 */
package app.home

import android.content.Context
import android.database.Cursor

import androidx.activity.result.ActivityResult

import callbacks.ResultCallback

import colorspace.ColorTransfer

import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.crashlytics.internal.CrashlyticsWorker
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import com.google.firebase.platforminfo.LibraryVersionComponent

import curves.DoubleTransform

import easing.EasingCurve

import functions.ValueMapper

import listeners.TaskCallback

import outcome.DataResult
import outcome.ErrorResult

import persistence.CursorFunction

import reactive.EmitterSubscriber

import tasks.PendingTask
import tasks.TaskContinuation

import transition.TransitionItem
import transition.TransitionNotifier
import transition.TransitionObserver

import transport.PayloadTransformer
import transport.ScheduleCallback

import widget.FloatTransform

class ServiceAdapter(val kind: Int) : ResultCallback,
	PayloadTransformer,
	TransitionNotifier,
	CursorFunction,
	EmitterSubscriber,
	ColorTransfer,
	EasingCurve,
	ValueMapper,
	LibraryVersionComponent.VersionExtractor<Any?>,
	TaskContinuation,
	ScheduleCallback,
	FloatTransform,
	DoubleTransform {

	/**
	 * The owner is accepted and discarded; only kind is kept.
	 */
	constructor(kind: Int, owner: Any?) : this(kind)

	override fun handleResult(value: Any?) {
		val result = value as ActivityResult
		val resultCode = result.resultCode
	}

	/**
	 * Kind 7 reports whether the cursor has at least one row. Kind 16 wraps a throwable as an
	 * error DataResult. Kind 23 passes a report to the Crashlytics sender helper. Any other kind
	 * serialises a messaging event extension to bytes.
	 */
	override fun apply(value: Any?): Any? {
		return when (kind) {
			7 -> (value as Cursor).count > 0
			23 -> DataTransportCrashlyticsReportSender.a(value as CrashlyticsReport)
			16 -> {
				val error = value as Throwable
				DataResult(ErrorResult(error))
			}
			else -> (value as MessagingClientEventExtension).toByteArray()
		}
	}

	override fun transformFloat(value: Float): Float {
		return value
	}

	/**
	 * Requests the current FCM token and passes the task's outcome to the emitter through
	 * TaskCallback kind 5.
	 */
	override fun fetchToken(emitter: io.reactivex.rxjava3.internal.operators.single.a_2) {
		FirebaseMessaging.getInstance().token.c(TaskCallback(5, emitter))
	}

	override fun onFailure(exception: Exception) {}

	/**
	 * Kinds 2 to 5 map to started, ended, cancelled and paused, and any other kind resumes.
	 * reverse is always ignored, and pause and resume also ignore item.
	 */
	override fun dispatch(observer: TransitionObserver, item: TransitionItem, reverse: Boolean): Unit = when (kind) {
		2 -> observer.onStarted(item)
		3 -> observer.onEnded(item)
		4 -> observer.onCancelled(item)
		5 -> observer.onPaused()
		else -> observer.onResumed()
	}

	override fun extract(value: Any?): String {
		val context = value as Context
		return when (kind) {
			17 -> FirebaseCommonRegistrar.c(context)
			18 -> FirebaseCommonRegistrar.b(context)
			19 -> FirebaseCommonRegistrar.d(context)
			else -> FirebaseCommonRegistrar.a(context)
		}
	}

	override fun applyGamma(value: Double): Double {
		return when (kind) {
			// Kind 13 is linear below its threshold and a 1/2.4 power curve above it, and kind 14
			// is its inverse. For example, kind 14 maps 0.5 to about 0.214, and kind 13 maps 0.214
			// back to about 0.5. copySign makes negative inputs mirror positive ones. Any other
			// kind returns the input.
			13 -> {
				var abs = Math.abs(value)
				val divisor: Double
				if (abs >= 0.0031308049535603718) {
					abs = Math.pow(abs, 0.4166666666666667) - 0.05213270142180095
					divisor = 0.9478672985781991
				} else {
					divisor = 0.07739938080495357
				}
				Math.copySign(abs / divisor, value)
			}
			14 -> {
				val abs2 = Math.abs(value)
				Math.copySign(
					if (abs2 >= 0.04045) Math.pow(0.9478672985781991 * abs2 + 0.05213270142180095, 2.4) else abs2 * 0.07739938080495357,
					value
				)
			}
			else -> value
		}
	}

	/**
	 * Kinds 21 and 22 continue a Crashlytics worker task. Kind 24 and any other kind continue an
	 * FCM broadcast task. Each kind uses a different helper.
	 */
	override fun then(task: PendingTask?): Any? {
		return when (kind) {
			21 -> CrashlyticsWorker.b(task)
			22 -> CrashlyticsWorker.a(task)
			24 -> FcmBroadcastProcessor.d(task)
			else -> FcmBroadcastProcessor.c(task)
		}
	}

}
