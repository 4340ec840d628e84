package privonia;

/**
 * This class stores all the input provided by the user. The input objects are allocated once and
 * reused in a circular array queue of {@link #MAX_INPUT} entries.
 */
public final class InputQueueUser
{
  /*
   * Const
   */

  private static final int MAX_INPUT = 10;

  /*
   * Members
   */

  private final InputUser[] m_arrInput = new InputUser[ InputQueueUser.MAX_INPUT ];
  /**
   * Both indices advance independently and wrap at MAX_INPUT. Emptiness and fullness come from the
   * slot's type, not from comparing the indices, so all ten slots are usable.
   */
  private int m_iReadIndex = 0;
  private int m_iWriteIndex = 0;

  /*
   * Ctor
   */

  public InputQueueUser()
  {
    // Construct all the input objects in memory
    for( int i = 0; i < InputQueueUser.MAX_INPUT; ++i )
    {
      m_arrInput[i] = new InputUser();
    }
  }

  /*
   * Methods
   */

  /**
   * Returns a boolean indicating if the input queue is empty.
   * 
   * We determine if the queue is empty if the current reader index points to a empty input object.
   * 
   * @return true if the input queue is empty; otherwise false.
   */
  public boolean isEmpty()
  {
    // A slot becomes readable only once an on* callback sets its type. A writeable slot handed out
    // but not yet filled therefore still reads as empty.
    return m_arrInput[m_iReadIndex].isCleared();
  }

  /**
   * Returns the next readable {@link InputUser} instance contained within the input queue. We
   * assume that this method is only called when {@link #isEmpty()} returns false.
   * 
   * @return the next readable {@link InputUser} instance.
   */
  public InputUser getNextReadable()
  {
    if( isEmpty() )
    {
      throw new RuntimeException( "No input available" );
    }

    // The caller must clear() the input after processing it. An uncleared slot blocks the writer
    // once it wraps around to it, and the queue reports full.
    final InputUser hInput = m_arrInput[m_iReadIndex++];

    if( m_iReadIndex >= InputQueueUser.MAX_INPUT )
    {
      m_iReadIndex = 0;
    }

    return hInput;
  }

  /**
   * Returns a boolean indicating if the input queue is full.
   * 
   * We determine if the queue is full if the current writer index points to a non-empty input.
   * 
   * @return true if the input queue is full; otherwise false.
   */
  public boolean isFull()
  {
    return !m_arrInput[m_iWriteIndex].isCleared();
  }

  /**
   * Returns the next writeable {@link InputUser} instance contained within the input queue. We
   * assume that this method is only called when {@link #isFull()} returns false.
   * 
   * @return the next writeable {@link InputUser} instance.
   */
  public InputUser getNextWriteable()
  {
    if( isFull() )
    {
      throw new RuntimeException( "Input queue is full" );
    }

    final InputUser hInput = m_arrInput[m_iWriteIndex++];

    if( m_iWriteIndex >= InputQueueUser.MAX_INPUT )
    {
      m_iWriteIndex = 0;
    }

    return hInput;
  }
}
