package privonia;

import com.cydazo.dicewars.beta.R;

import game.Game;

import game_connection.ConnectionSender;

import helper.L;

import java.util.ArrayList;

import server_api.exceptions.ServerException;
import server_api.helper.ServerConstants;

/**
 * This class is responsible for dispatching the user input to specific areas of the game for
 * processing. This is done by calling specialized methods which handle the specifics.
 */
public final class DispatcherUser
{
  /*
   * Static methods
   */

  /**
   * Dispatches the given inputUser to the appropriate areas of the game for further processing.
   * 
   * @param hInput the {@link InputUser} to dispatch.
   * @param hGame the {@link Game} storing relevant areas of interest.
   * @throws ServerException if a networking related error occurs.
   */
  public static void dispatch( final InputUser hInput, final Game hGame ) throws ServerException
  {
    // getType throws for a cleared input, so only inputs whose type was set by an on* callback may
    // be dispatched here.
    final int iType = hInput.getType();
    switch ( iType )
    {
      case InputUser.TYPE_MAP_PRESSED:
        dispatchMapPressed( hInput, hGame );
        break;

      case InputUser.TYPE_MAP_SCROLLED:
        dispatchMapScrolled( hInput, hGame );
        break;

      case InputUser.TYPE_MAP_FLINGED:
        dispatchMapFlinged( hInput, hGame );
        break;

      case InputUser.TYPE_CHAT:
        dispatchChat( hInput, hGame );
        break;

      case InputUser.TYPE_PAUSE:
        hGame.getSound().play( R.raw.click );
        dispatchPause( hInput, hGame );
        break;

      case InputUser.TYPE_RESUME:
        hGame.getSound().play( R.raw.click );
        dispatchResume( hInput, hGame );
        break;

      case InputUser.TYPE_ZOOM_IN:
        // Only play the click sound when the zoom has no position
        if( hInput.getZoomInX() == -1 && hInput.getZoomInY() == -1 )
        {
          hGame.getSound().play( R.raw.click );
        }
        dispatchZoomIn( hInput, hGame );
        break;

      case InputUser.TYPE_ZOOM_OUT:
        // Only play the click sound when the zoom has no position
        if( hInput.getZoomOutX() == -1 && hInput.getZoomOutY() == -1 )
        {
          hGame.getSound().play( R.raw.click );
        }
        dispatchZoomOut( hInput, hGame );
        break;

      case InputUser.TYPE_END_TURN:
        hGame.getSound().play( R.raw.click );
        dispatchEndTurn( hInput, hGame );
        break;

      case InputUser.TYPE_OPEN_CHAT:
        hGame.getSound().play( R.raw.click );
        dispatchOpenChat( hInput, hGame );
        break;

      case InputUser.TYPE_CLOSE_CHAT:
        hGame.getSound().play( R.raw.click );
        dispatchCloseChat( hInput, hGame );
        break;

      // Reached only when a type inside the TYPE_MIN..TYPE_MAX range has no case, so every new
      // type constant needs a matching case here.
      default:
        throw new RuntimeException( "Unknown input type" );
    }
  }

  // ------------------------------------------------------------------------
  // Dispatch calls

  private static void dispatchMapPressed( final InputUser hInput, final Game hGame )
  {
  }

  private static void dispatchMapScrolled( final InputUser hInput, final Game hGame )
  {
  }

  private static void dispatchMapFlinged( final InputUser hInput, final Game hGame )
  {
  }

  /**
   * Sends chat text in pieces of at most 23 characters each. Text of 23 characters or fewer is
   * sent as given, untrimmed. When no sender is available the message is dropped after a warning
   * and never queued for later.
   */
  private static void dispatchChat( final InputUser hInput, final Game hGame ) throws ServerException
  {
    final ConnectionSender hSender = hGame.getSender();
    if( hSender == null )
    {
      L.w( "Unable to dispatch chat. No sender available" );
      return;
    }

    /*
     * Chat elements provided by the user can be long. We therefore need to process them so that we
     * utilize the chat game space efficiently. To do this we will break down the chat message on
     * whitespaces and try to merge each word into a complete sentence.
     */

    final String sChatText = hInput.getText();

    // Check if we must split the chat message
    if( sChatText.length() > ServerConstants.MAX_CHAT_LENGTH )
    {
      // Split chat text on whitespaces
      final String[] arrChatElementRaw = sChatText.trim().split( " " );
      // Words of up to 23 characters pass through unchanged. This includes the empty strings that
      // split yields between consecutive spaces.
      final ArrayList< String > arrChatElementPrepared = new ArrayList< String >();

      // Separate words which are larger than the chat space
      for( final String sString : arrChatElementRaw )
      {
        final int iChatLength = sString.length();

        if( iChatLength <= ServerConstants.MAX_CHAT_LENGTH )
        {
          arrChatElementPrepared.add( sString );
          continue;
        }

        // Break the element into separate parts so that it fits into the chat space
        int iStart = 0;
        // Cuts an over-long word into 23-character chunks plus a shorter tail. A 50-character word
        // gives [0,23), [23,46) and [46,50). The clamps then set both start and end to 50, which
        // ends the loop. A 46-character word stops after two chunks with no empty tail.
        int iEnd = ServerConstants.MAX_CHAT_LENGTH;
        do
        {
          final String sChatElement = sString.substring( iStart, iEnd );
          arrChatElementPrepared.add( sChatElement );

          iStart += ServerConstants.MAX_CHAT_LENGTH;
          iEnd += ServerConstants.MAX_CHAT_LENGTH;

          if( iEnd > iChatLength )
          {
            iEnd = iChatLength;
          }

          if( iStart > iChatLength )
          {
            iStart = iChatLength;
          }

        }
        while( iStart != iEnd );
      }

      // Merge elements together so that we fit on the chat space
      final StringBuffer sbChatElementToSend = new StringBuffer();
      // Every prepared element is at most 23 characters long at this point.
      for( final String sChatElement : arrChatElementPrepared )
      {
        final int iChatElement = sChatElement.length();

        // Direct sending
        if( iChatElement == ServerConstants.MAX_CHAT_LENGTH )
        {
          // Flushing the buffer first keeps the pieces in their original order.
          if( sbChatElementToSend.length() > 0 )
          {
            hSender.request.sendChat( sbChatElementToSend.toString() );
            sbChatElementToSend.delete( 0, sbChatElementToSend.length() );
          }
          hSender.request.sendChat( sChatElement );
          continue;
        }

        // Merge
        final int iChatElementToSend = sbChatElementToSend.length();
        // The joining space is not counted in this check, so a merged piece can reach exactly 23.
        // For example, 10 buffered plus 12 new is 22, which is below 23, giving 10 + 1 + 12 = 23.
        if( iChatElementToSend + iChatElement < ServerConstants.MAX_CHAT_LENGTH )
        {
          // An empty element from a run of spaces still adds a space, even at the start of a
          // piece, so repeated spaces survive.
          if( iChatElementToSend != 0 || iChatElement == 0 )
          {
            sbChatElementToSend.append( " " );
          }
          sbChatElementToSend.append( sChatElement );
        }
        else
        {
          // Only reached with a non-empty buffer, because an empty buffer plus any element shorter
          // than 23 takes the merge branch. The element then starts the next piece.
          hSender.request.sendChat( sbChatElementToSend.toString() );
          sbChatElementToSend.delete( 0, sbChatElementToSend.length() );
          sbChatElementToSend.append( sChatElement );
        }
      }

      // Ensure that stale elements are sent
      if( sbChatElementToSend.length() > 0 )
      {
        hSender.request.sendChat( sbChatElementToSend.toString() );
      }

      // Skips the unsplit send below so the text is not sent twice.
      return;
    }

    // Normally send the chat text
    hSender.request.sendChat( sChatText );
  }

  /**
   * As with chat, a missing sender only logs a warning and the request is dropped.
   */
  private static void dispatchPause( final InputUser hInput, final Game hGame ) throws ServerException
  {
    final ConnectionSender hSender = hGame.getSender();
    if( hSender == null )
    {
      L.w( "Unable to dispatch pause. No sender available" );
      return;
    }

    hSender.request.pauseGame();
  }

  private static void dispatchResume( final InputUser hInput, final Game hGame ) throws ServerException
  {
    final ConnectionSender hSender = hGame.getSender();
    if( hSender == null )
    {
      L.w( "Unable to dispatch resume. No sender available" );
      return;
    }

    hSender.request.resumeGame();
  }

  private static void dispatchZoomIn( final InputUser hInput, final Game hGame )
  {
  }

  private static void dispatchZoomOut( final InputUser hInput, final Game hGame )
  {
  }

  private static void dispatchEndTurn( final InputUser hInput, final Game hGame ) throws ServerException
  {
    final ConnectionSender hSender = hGame.getSender();
    if( hSender == null )
    {
      L.w( "Unable to dispatch end turn. No sender available" );
      return;
    }

    hSender.request.endTurn();
  }

  private static void dispatchOpenChat( final InputUser hInput, final Game hGame )
  {
  }

  private static void dispatchCloseChat( final InputUser hInput, final Game hGame )
  {
  }
}
