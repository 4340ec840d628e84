/*
 * Builds a text stack trace of the current thread, writing one method@file:line entry per frame,
 * each ended by a newline.
 */
package server_api.helper;

public final class Global
{
    // Public functions
    public static String trace()
    {
        StringBuilder sbStack = new StringBuilder();
        StackTraceElement[] arrTrace = Thread.currentThread().getStackTrace();
        
        // Starting at index 2 leaves out the two topmost frames of the array, the ones nearest
        // this call.
        for (int i = 2; i < arrTrace.length; ++i)
        {
            StackTraceElement hElement = arrTrace[i];
            
            if (hElement == null) { break; }
            
            sbStack.append(hElement.getMethodName())
                   .append('@')
                   .append(hElement.getFileName())
                   .append(':')
                   .append(hElement.getLineNumber())
                   .append('\n');
        }

        return sbStack.toString();
    }
}
