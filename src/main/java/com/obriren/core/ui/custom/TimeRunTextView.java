/*
 * Shows a countdown of whole seconds as text in one of several display modes, ticking once a
 * second. startTime splits the seconds left into day, hour, minute and second fields and schedules
 * a java.util.Timer task. Each run either decrements the fields and formats them on the timer
 * thread, or, once every field is zero, posts stopTime to the view's thread, which cancels the
 * timer and calls onTimeEnd. The formatted string reaches the view through a Handler, and mode "4"
 * gets sized spans there. Detaching from the window pauses a running countdown, and attaching
 * resumes it less the seconds spent away.
 */
package com.obriren.core.ui.custom;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.obriren.core.util.LogUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 倒计时文本控件，按展示模式每秒刷新剩余时间
 */
public class TimeRunTextView extends AppCompatTextView {

    public TimeRunTextView(Context context) {
        super(context);
    }

    public TimeRunTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeRunTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 展示模式，默认为 1
     */
    private String MODE  = "1";
    /** 时间(时) */
    private long mHour;
    /** 时间(分) */
    private long mMin;
    /** 时间(秒) */
    private long mSecond;
    /** 时间(天) */
    private long mDay;
    /** 计时器  */
    private Timer timer = null;
    /** 计时任务 */
    private TimerTask timerTask = null;
    /** 计时中离开窗口的时刻，0 为没有 */
    private long detachedAt = 0;

    /**
     * 计时开始与结束的回调接口
     */
    private OnTimeViewListener timeViewListener;

    /**
     * Package-level entry that the timer task calls on its own thread; it only delegates to
     * ComputeTime.
     */
    static void tick(TimeRunTextView timeView) {
        timeView.ComputeTime();
    }

    // 计算时间
    private void ComputeTime() {
        // Takes one second off, borrowing from the next larger field when a field is zero: 1 day
        // 00:00:00 becomes 0 days 23:59:59, and 1:00:00 becomes 0:59:59.
        if (mSecond == 0) {

            if (mMin == 0) {

                if (mHour == 0) {

                    if (mDay == 0) {
                        LogUtils.logError("时间结束");

                    } else {

                        mDay--;
                        mHour = 23;
                        mMin = 59;
                        mSecond = 59;
                    }

                } else {
                    mHour--;
                    mMin = 59;
                    mSecond = 59;
                }

            } else {
                mMin--;
                mSecond = 59;
            }

        } else {
            mSecond--;
        }

        // Formats the fields by MODE. Example for mode "1": 0 h 5 min 7 s gives "05分07秒", and 0 h
        // 0 min 7 s gives just "07秒". Only modes "4" and "5" ever hold days, because startTime
        // folds days into hours for the other modes.
        String strTime = "";
        switch (MODE) {
            case "1":
                if (mHour == 0 && mMin == 0) {
                    strTime = addZero(mSecond) + "秒";
                } else {
                    if (mHour == 0) {
                        strTime = addZero(mMin) + "分" + addZero(mSecond) + "秒";
                    } else {
                        strTime = addZero(mHour) + "时" + addZero(mMin) + "分" + addZero(mSecond) + "秒";
                    }

                }
                break;
            case "2":
                strTime = addZero(mHour) + " : " + addZero(mMin) + " : " + addZero(mSecond);
                break;
            case "3":
                strTime = "倒计时  " + mHour + ":" + mMin + ":" + mSecond;
                break;
            case "4":
                strTime = addZero(mDay) + "天" + addZero(mHour) + "时" + addZero(mMin) + "分" + addZero(mSecond) + "秒";
                break;
            case "5":
                if (0 == mDay) {
                    strTime = addZero(mHour) + ":" + addZero(mMin) + ":" + addZero(mSecond);
                } else {
                    // Days are printed unpadded and left out when zero, so 1 day 2:03:04 shows "1天
                    // 02:03:04".
                    strTime = mDay + "天 " + addZero(mHour) + ":" + addZero(mMin) + ":" + addZero(mSecond);
                }

                break;
            case "6":
                strTime = "逾期掉星倒计时："+addZero(mHour) + ":" + addZero(mMin) + ":" + addZero(mSecond);
                break;
            default:
                strTime = mHour + "时" + mMin + "分" + mSecond + "秒";
                break;

        }
        // This method runs on the Timer thread, so the text is handed to the handler, which
        // applies it on the thread the view was built on while the countdown still runs.
        Message msg = Message.obtain();
        msg.obj = strTime;
        handler.sendMessage(msg);

    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // a tick the timer thread sent while the countdown was being stopped shows nothing
            if (timer == null) {
                return;
            }
            String strTime = (String) msg.obj;

            // Only mode "4" needs spans; every other mode sets the plain string.
            switch (MODE) {

                case "4":
                    // 数字正常大小，单位文字缩小一半
                    SpannableString spStr = new SpannableString(strTime);
                    // The two-digit number keeps full size and the unit character after it is drawn
                    // at half size.
                    spStr.setSpan(new RelativeSizeSpan(1.0f), 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    // The ranges assume every field is two characters, as in "01天02时03分04秒", where
                    // the units sit at indices 2, 5, 8 and 11.
                    spStr.setSpan(new RelativeSizeSpan(0.5f), 2, 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    spStr.setSpan(new RelativeSizeSpan(1.0f), 3, 5, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    spStr.setSpan(new RelativeSizeSpan(0.5f), 5, 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    spStr.setSpan(new RelativeSizeSpan(1.0f), 6, 8, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    spStr.setSpan(new RelativeSizeSpan(0.5f), 8, 9, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    spStr.setSpan(new RelativeSizeSpan(1.0f), 9, 11, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    spStr.setSpan(new RelativeSizeSpan(0.5f), 11, 12, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    setText(spStr);
                    break;
                case "5":

                    setText(strTime);
                    break;

                default:
                    setText(strTime);
                    break;
            }
        }
    };

    /**
     * Pads to two digits: 7 gives "07" and 42 gives "42". Zero or a negative value gives "00", and
     * three-digit values stay three digits.
     */
    private String addZero(long value) {
        if (value <= 0) {
            return "00";
        }
        if (value < 10) {
            return "0" + value;
        } else {
            return "" + value;
        }
    }

    /**
     * Cancels and clears the task and the timer, and drops any paused detach time, without calling
     * the listener; every start begins here so the new timer replaces the old one.
     */
    public void initTime() {
        detachedAt = 0;
        try {
            if (timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setTimeViewListener(OnTimeViewListener timeViewListener) {
        this.timeViewListener = timeViewListener;
    }

    public interface OnTimeViewListener {
        /** 计时器停止后的回调 */
        void onTimeEnd();

        void onTimeStart();
    }

    /**
     * 开启计时器
     * @param time 剩余时间 秒为单位
     * @param mode 展示模式
     */
    public void startTime(long time, String mode) {
        // The mode has to be set before startTime(time), since the split into days depends on it;
        // a null or empty mode keeps the previous one.
        initTime();
        if (!TextUtils.isEmpty(mode)) {
            MODE = mode;
        }
        startTime(time);
    }

    /**
     * 关闭计时器
     */
    public void stopTime() {
        // Unlike initTime, this reports onTimeEnd, even when no timer was running.
        detachedAt = 0;
        try {
            if (timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (timeViewListener!=null){
            timeViewListener.onTimeEnd();
        }
    }

    /**
     * 开启计时器
     * @param time 剩余时间 秒为单位
     */
    public void startTime(long time) {
        initTime();

        // Example: 90061 s is 1 day 1 h 1 min 1 s in mode "4", but 25 h 1 min 1 s in mode "1".
        if ("4".equals(MODE) || "5".equals(MODE)) {
            mDay = time / (24 * 3600);
            mHour = (time % (24 * 3600)) / 3600;
        } else {
            mDay = 0;
            mHour = time / 3600;
        }

        mMin = (time % 3600) / 60;

        mSecond = time % 60;

        if (timer == null) {
            timer = new Timer();
        }
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // One tick brings the fields to zero and the next tick notices it, so the
                    // final zero text shows about a second before onTimeEnd.
                    if (mDay + mHour + mMin + mSecond > 0) {
                        tick(TimeRunTextView.this);
                    } else {
                        post(new Runnable() {
                            @Override
                            public void run() {
                                stopTime();
                            }
                        });
                    }
                }
            };
        }
        // The first run is immediate, so the first text already shows one second less: starting at
        // 90 s in mode "1" first shows "01分29秒".
        timer.schedule(timerTask, 0, 1000);

        // Called on every start, including a resume after reattaching.
        if (timeViewListener != null) {
            timeViewListener.onTimeStart();
        }
    }

    /**
     * The timer thread holds this view, so a running countdown stops when the view leaves its
     * window (its screen closes or its list row scrolls away) and goes on for the time left when
     * the view comes back, unless a start or stop came in between.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only a running countdown is paused; the fields keep the time left for
        // onAttachedToWindow.
        if (timer != null) {
            initTime();
            detachedAt = SystemClock.elapsedRealtime();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (detachedAt != 0) {
            // Seconds away are subtracted from the total left, with a floor of zero. Example: 120
            // s left and 45 s away resumes at 75 s, while 200 s away resumes at 0, which ends on
            // the next tick and calls onTimeEnd. The total is correct in every mode because
            // non-day modes keep mDay at 0.
            long away = (SystemClock.elapsedRealtime() - detachedAt) / 1000;
            startTime(Math.max(mDay * 86400 + mHour * 3600 + mMin * 60 + mSecond - away, 0));
        }
    }

}
