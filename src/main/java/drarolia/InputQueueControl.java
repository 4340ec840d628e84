package drarolia;

import java.util.LinkedList;

/**
 * A list for queueing control inputs.
**/
public final class InputQueueControl
{
	/**
	 * FIFO: add appends at the end and getNext removes from the front.
	 */
	private final LinkedList<InputControl> m_arrInput =
		new LinkedList<InputControl>();
	
	/**
	 * @param hInput input to add at end of queue.
	**/
	public void add(InputControl hInput) {
		m_arrInput.addLast(hInput);
	}
	
	/**
	 * @return true if no more inputs are pending.
	**/
	public boolean isEmpty() {
		return m_arrInput.isEmpty();
	}
	
	/**
	 * Retrieves and removes the current head of the queue.
	**/
	public InputControl getNext() {
		// removeFirst throws NoSuchElementException on an empty queue, so check isEmpty first.
		return m_arrInput.removeFirst();
	}
	
	/**
	 * Deletes the entire queue contents.
	**/
	public void clear() {
		m_arrInput.clear();
	}
}
