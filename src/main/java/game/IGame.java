/*
 * Combines remote, control and local game input with the listener and surface setup calls.
 */
package game;

import android.os.Handler;
import android.view.SurfaceHolder;

import drarolia.IGameInputControl;

import jalsalia.IGameInputRemote;

import privonia.IGameInputLocal;

public interface IGame extends IGameInputRemote, IGameInputControl, IGameInputLocal
{
    void setListener(final IGameListener hListener, Handler hHandler);
    void setSurface(final SurfaceHolder hSurface);
}
