/*
 * Shows a loading screen while a chain of background tasks gets a game ready, then opens the game
 * screen. onCreate queues four tasks: a best-player lookup, an activity-preparation step, a
 * minimum wait, and either a game-preparation task or, when a saved game exists, a direct enter
 * task. Each finished task reports to one of three listeners, and each listener queues the next
 * step. A successful prepare queues an enter, and a successful enter queues creation of the game
 * instance. On failure the listeners switch back to preparing, offer a retry button, or close the
 * screen. ActivityGame is launched only when the container reports all tasks finished and both the
 * prepared and entered flags are set; otherwise onDestroy discards the GameHolder state.
 */
package activitiy;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import background_task.BackgroundTask;
import background_task.BackgroundTaskContainer;
import background_task.TaskCreateGameInstance;
import background_task.TaskEnterGame;
import background_task.TaskGetBestUser;
import background_task.TaskPrepareActivityGame;
import background_task.TaskPrepareGame;
import background_task.TaskWait;

import cfg.Credentials;
import cfg.LastGame;
import cfg.Options;

import cloud_api.msg.CloudMsg;
import cloud_api.msg.ResultCode;

import com.flurry.android.FlurryAgent;
import com.cydazo.dicewars.beta.R;

import custom_view.PlayerView;
import custom_view.ProgressViewDefault;

import game.GameHolder;

import helper.Font;
import helper.L;
import helper.Ranking;
import helper.TipProvider;

import server_api.impl.ServerApi;

import toast.ToastError;

public final class ActivityStartGame extends BaseActivity
{
    /**
     * Set when preparation succeeds, or set up front when a saved game is continued, because that
     * path skips preparation. It is checked together with m_bGameEntered before the game is
     * launched.
     */
    private boolean m_bGamePrepared;
    private boolean m_bGameEntered;
    /**
     * True when a saved game was found at start. It decides whether a permanent enter failure ends
     * the screen or falls back to preparing a new game.
     */
    private boolean m_bContinueGame;
    /**
     * Set only after ActivityGame has been started; onDestroy reads it to decide whether to
     * discard GameHolder.
     */
    private boolean m_bGameStarted;

    /**
     * Holds the queued tasks and reports to m_hContainerListener when they have all finished.
     * Tasks added later, by the listeners or the retry buttons, are started with a further
     * startTasks call.
     */
    private BackgroundTaskContainer m_hTasks;

    private TextView m_tvTip;
    private PlayerView m_hBestPlayerView;
    private ProgressViewDefault m_pvDefault;
    private View m_vgRetry;
    private Button m_btnRetry;

    /**
     * Supplies the ranking type sent with the best-user request and the type shown alongside its
     * result.
     */
    private Ranking m_hRanking;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        m_hTasks = new BackgroundTaskContainer(m_hContainerListener);
        m_hRanking = new Ranking(this);

        setContentView(R.layout.activity_start_game, false, true);
        lockScreen(true, true);
        m_tvTip = (TextView) findViewById(R.id.m_tvTip);
        m_tvTip.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Font.getSizeStartGameTip());
        m_tvTip.setText(getString(R.string.tip_prefix) + " " + TipProvider.getTip(this));

        m_hBestPlayerView = (PlayerView) findViewById(R.id.m_hBestPlayerView);
        // Cleared until the best-user task delivers data; that task's failure leaves it empty.
        m_hBestPlayerView.setData(null, null);

        m_pvDefault = (ProgressViewDefault) findViewById(R.id.m_pvDefault);
        m_vgRetry = findViewById(R.id.m_vgRetry);
        m_vgRetry.setVisibility(View.GONE);
        m_btnRetry = (Button) findViewById(R.id.m_btnRetry);

        m_pvDefault.startProgress(getString(R.string.progress_loading));

        // All tasks must be queued before startTasks so that the container starts them together.
        createBackgroundTasks();

        m_hTasks.startTasks();
    }

    @Override
    protected void onDestroy()
    {
        // The toggle runnable reposts itself every 3000 ms, so it must be removed here or it would
        // keep running on a destroyed view.
        m_hBestPlayerView.removeCallbacks(m_hToggleBestPlayerInfoRunnable);

        // the game was not started successfully
        if (m_bGameStarted == false)
        {
            // Reached on any exit path that did not launch ActivityGame, such as a bad session, a
            // failed continue, or the user leaving during loading, so that a half-prepared game is
            // discarded.
            GameHolder.destroy();
        }

        super.onDestroy();
    }

    private void createBackgroundTasks()
    {
        // get best user
        TaskGetBestUser hTask = new TaskGetBestUser(this, m_hTaskListener);
        // The random ranking type chosen here is what currentType later reports in showBestUser.
        hTask.setData(m_hRanking.getRandomType());
        m_hTasks.addTask(hTask);

        // prepare activity game
        TaskPrepareActivityGame hPrepareActivityTask = new TaskPrepareActivityGame(this, m_hTaskListener);
        m_hTasks.addTask(hPrepareActivityTask);

        // wait
        TaskWait hWaitTask = new TaskWait(this, m_hTaskListener);
        // Adds a 3000 ms wait task, so the container cannot report all tasks finished, and the
        // game cannot launch, before that time has passed.
        hWaitTask.setData(MIN_DELAY_START_GAME_ACTIVITY);
        m_hTasks.addTask(hWaitTask);

        // prepare game
        boolean bHasLastGame = LastGame.hasLastGame(this);

        if (!bHasLastGame)
        {
            // New game: it is prepared using the speed and player count from Options, and
            // onPrepareSuccess then queues the enter step.
            m_bContinueGame = false;

            TaskPrepareGame hPrepareGameTask = new TaskPrepareGame(this, m_hPrepareGameListener);
            hPrepareGameTask.setData(Options.getGameSpeed(this), Options.getPlayerCount(this));
            m_hTasks.addTask(hPrepareGameTask);
        }
        else
        {
            m_bContinueGame = true;
            // Continuing skips preparation, so the flag is set here. Unlike in onPrepareSuccess,
            // the enter task gets no ServerApi through setData.
            m_bGamePrepared = true;

            TaskEnterGame hEnterTask = new TaskEnterGame(this, m_hEnterGameListener);
            m_hTasks.addTask(hEnterTask);
        }
    }

    private void showBestUser(CloudMsg.CloudRankingResponse.ResponseGetBestUser hBestUser)
    {
        // After the data is set, the view alternates its displayed info every
        // DELAY_TOGGLE_BEST_PLAYER_INFO ms through the self-reposting runnable.
        m_hBestPlayerView.setData(m_hRanking.currentType(), hBestUser);

        // animation
        m_hBestPlayerView.postDelayed(m_hToggleBestPlayerInfoRunnable, DELAY_TOGGLE_BEST_PLAYER_INFO);
    }

    private void offerRetry(TaskPrepareGame hPrepareGame)
    {
        String sErrorMsg;

        // prepare error codes reported by TaskPrepareGame
        switch (hPrepareGame.getPrepareError())
        {
            case TaskPrepareGame.ERROR_NETWORK:
                sErrorMsg = getString(R.string.error_network);
                break;

            case TaskPrepareGame.ERROR_NO_GAME_FOUND:
                sErrorMsg = getString(R.string.start_game_error_no_game);
                break;

            case TaskPrepareGame.ERROR_NO_SERVER_FOUND:
                sErrorMsg = getString(R.string.start_game_error_no_server);
                break;

            case TaskPrepareGame.ERROR_WRITE_MAP:
                sErrorMsg = getString(R.string.start_game_error_write_map);
                break;

            default:
                throw new RuntimeException("Invalid error code");
        }

        unlockScreen();

        m_vgRetry.setVisibility(View.VISIBLE);
        m_pvDefault.stopProgress(true, sErrorMsg);
        // Replaces any earlier click handler. Retrying queues a new TaskPrepareGame with the
        // current Options instead of reusing the failed one.
        m_btnRetry.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                FlurryAgent.onEvent("EVENT_CLICK_START_GAME_RETRY");

                lockScreen(true, true);
                m_vgRetry.setVisibility(View.GONE);
                m_pvDefault.startProgress(getString(R.string.progress_loading));

                TaskPrepareGame hPrepareTask = new TaskPrepareGame(ActivityStartGame.this, m_hPrepareGameListener);
                hPrepareTask.setData(Options.getGameSpeed(ActivityStartGame.this), Options.getPlayerCount(ActivityStartGame.this));
                m_hTasks.addTask(hPrepareTask);
                m_hTasks.startTasks();
            }
        });
    }

    /**
     * Called only for network errors on enter. A retry queues an enter task without setData, just
     * as the continue path does.
     */
    private void offerRetry(TaskEnterGame hEnterGame)
    {
        unlockScreen();

        m_vgRetry.setVisibility(View.VISIBLE);
        m_pvDefault.stopProgress(true, getString(R.string.error_network));
        m_btnRetry.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                lockScreen(true, true);
                m_vgRetry.setVisibility(View.GONE);
                m_pvDefault.startProgress(getString(R.string.progress_loading));

                TaskEnterGame hEnterTask = new TaskEnterGame(ActivityStartGame.this, m_hEnterGameListener);
                m_hTasks.addTask(hEnterTask);
                m_hTasks.startTasks();
            }
        });
    }

    private void onBadSession()
    {
        ToastError.makeText(this, R.string.error_toast_invalid_session, Toast.LENGTH_LONG).show();
        // Clears the stored session before closing. Neither flag is set on this path, so onDestroy
        // discards GameHolder.
        Credentials.setSession(null);
        finish();
    }

    private void onEnterFailed()
    {
        L.w("Enter failed permanently");

        // A failed continue clears the saved game, so the next start finds no last game and
        // prepares a new one.
        if (m_bContinueGame)
        {
            ToastError.makeText(this, R.string.start_game_error_continue, Toast.LENGTH_LONG).show();
            LastGame.clearLastGame(this);
            finish();
        }
        else
        {
            L.i("Switching back to create");

            // Creating a new game: the failed enter is followed by a fresh prepare, which leads
            // back to onPrepareSuccess and another enter attempt.
            TaskPrepareGame hPrepareTask = new TaskPrepareGame(this, m_hPrepareGameListener);
            hPrepareTask.setData(Options.getGameSpeed(this), Options.getPlayerCount(this));
            m_hTasks.addTask(hPrepareTask);
            m_hTasks.startTasks();
        }
    }

    private void onPrepareSuccess(ServerApi hServerApi)
    {
        m_bGamePrepared = true;

        TaskEnterGame hEnterTask = new TaskEnterGame(this, m_hEnterGameListener);
        // Passes the ServerApi produced by preparation on to the enter step.
        hEnterTask.setData(hServerApi);
        m_hTasks.addTask(hEnterTask);
        m_hTasks.startTasks();
    }

    private void onEnterSuccess(TaskEnterGame.ResultEnterGame hEnterResult)
    {
        // cool... everything is fine
        m_bGameEntered = true;

        TaskCreateGameInstance hCreateTask = new TaskCreateGameInstance(this, m_hTaskListener);
        // The enter result is handed to the create task. Its outcome goes to m_hTaskListener,
        // which ignores it, so the launch depends only on onAllFinished.
        hCreateTask.setData(hEnterResult);
        m_hTasks.addTask(hCreateTask);
        m_hTasks.startTasks();
    }

    private final BackgroundTask.Listener m_hTaskListener = new BackgroundTask.Listener()
    {
        @Override
        public void onFinished(BackgroundTask hTask)
        {
            // Shared by the best-user, activity-preparation, wait and create tasks; only a
            // successful best-user result is acted on, and failures are ignored.
            if (hTask.getResultCode() == ResultCode.RESULT_SUCCESS)
            {
                if (hTask instanceof TaskGetBestUser)
                {
                    showBestUser(((TaskGetBestUser) hTask).getResultData());
                }
            }
        }
    };

    private final Runnable m_hToggleBestPlayerInfoRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            // toggle
            m_hBestPlayerView.toggleState();
            // Reposts itself, so the toggling goes on until onDestroy removes the callback.
            m_hBestPlayerView.postDelayed(m_hToggleBestPlayerInfoRunnable, DELAY_TOGGLE_BEST_PLAYER_INFO);
        }
    };

    private final BackgroundTask.Listener m_hPrepareGameListener = new BackgroundTask.Listener()
    {
        @Override
        public void onFinished(BackgroundTask hTask)
        {
            TaskPrepareGame hPrepareTask = (TaskPrepareGame) hTask;

            switch (hPrepareTask.getResultCode())
            {
                case RESULT_SUCCESS:
                    onPrepareSuccess(hPrepareTask.getResultData());
                    break;

                case RESULT_BAD_SESSION:
                    onBadSession();
                    break;

                default:
                    // no game found and game creation is disabled -> exit
                    if (hPrepareTask.getPrepareError() == TaskPrepareGame.ERROR_NO_GAME_FOUND_CREATE_DISABLED)
                    {
                        ToastError.makeText(ActivityStartGame.this, R.string.error_no_game_found_create_disabled, Toast.LENGTH_LONG).show();
                        finish();
                    }
                    else
                    {
                        offerRetry(hPrepareTask);
                    }
                    break;
            }

        }
    };

    private final BackgroundTask.Listener m_hEnterGameListener = new BackgroundTask.Listener()
    {

        @Override
        public void onFinished(BackgroundTask hTask)
        {
            TaskEnterGame hEnterTask = (TaskEnterGame) hTask;

            switch (hEnterTask.getResultCode())
            {
                case RESULT_SUCCESS:
                    onEnterSuccess(hEnterTask.getResultData());
                    break;

                case RESULT_BAD_SESSION:
                    onBadSession();
                    break;

                // Only network errors can be retried; every other non-success code is treated as
                // permanent and handled by onEnterFailed.
                case RESULT_ERROR_NETWORK:
                    offerRetry(hEnterTask);
                    break;

                default:
                    onEnterFailed();
                    break;
            }
        }
    };

    private final BackgroundTaskContainer.Listener m_hContainerListener = new BackgroundTaskContainer.Listener()
    {
        @Override
        public void onAllFinished()
        {
            // Both flags are required, because a chain that stopped at a failure or is waiting on
            // retry leaves at least one of them false, and then nothing is launched.
            if ((m_bGamePrepared == true) && (m_bGameEntered == true))
            {
                L.i(">>READY TO ROCK<< :)");

                // create activity
                startActivity(new Intent(ActivityStartGame.this, ActivityGame.class));

                // Set before finish so that onDestroy keeps GameHolder for ActivityGame.
                m_bGameStarted = true;

                // end me
                finish();
            }

        }
    };

    /**
     * Interval in ms between toggles of the best-player view.
     */
    private final static int DELAY_TOGGLE_BEST_PLAYER_INFO = 3 * 1000;
    /**
     * Minimum time in ms that the wait task keeps the loading screen up.
     */
    private final static int MIN_DELAY_START_GAME_ACTIVITY = 3 * 1000;

}
