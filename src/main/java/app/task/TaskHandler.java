/*
 * Strategy called with a stage name, an index and a deque of pending Tasks, returning an int.
 */
package app.task;

import java.util.Deque;

import task.Task;

public interface TaskHandler {
    int handle(String stage, int index, Deque<Task> pendingTaskIndexes);
}
