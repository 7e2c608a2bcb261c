/*
 * Computes time bounds across a graph of TimeNodes, where each task run has a start node and an
 * end node joined by the run's duration. latestStart walks the graph from a node and takes
 * minimums, pulling times earlier. earliestFinish mirrors it with maximums, pushing times later.
 * Both recurse through dependents that belong to other runs. Nodes whose run is a HelperRun stop
 * the walk and return the time they were given.
 */
package app.core;

import java.util.ArrayList;

public final class CriticalPathCalculator {
    public ArrayList nodes;
    public TaskRun project;

    /**
     * The result is never later than endTime, because the running minimum starts there and only
     * shrinks.
     */
    public static long latestStart(TimeNode node, long endTime) {
        if (node.run instanceof HelperRun) {
            return endTime;
        } else {
            long minCriticalTime = endTime;
            ArrayList nodes = node.dependents;
            // Non-TimeNode dependents are skipped. Each TimeNode dependent contributes the bound
            // computed from endTime shifted by that child's margin.
            for (int i = 0; i < nodes.size(); ++i) {
                Dependent child = (Dependent) nodes.get(i);
                if (child instanceof TimeNode) {
                    TimeNode childNode = (TimeNode) child;
                    // Nodes of the same run are skipped here; the start and end of one run are
                    // linked only by the duration step below.
                    if (childNode.run != node.run) {
                        minCriticalTime = Math.min(minCriticalTime, latestStart(childNode, childNode.margin + endTime));
                    }
                }
            }
            // Only a run's end node steps back across the run. For example, endTime 100 and
            // duration 30 give blockEnd 70; with a start margin of 5, the candidates are the start
            // node's own bound and 65.
            if (node == node.run.end) {
                long taskDuration = node.run.getDuration();
                TimeNode nextBlock = node.run.start;
                long blockEnd = endTime - taskDuration;
                minCriticalTime = Math.min(minCriticalTime, latestStart(nextBlock, blockEnd));
                minCriticalTime = Math.min(minCriticalTime, blockEnd - nextBlock.margin);
            }
            return minCriticalTime;
        }
    }

    /**
     * The result is never earlier than startTime, because the running maximum starts there and
     * only grows.
     */
    public static long earliestFinish(TimeNode node, long startTime) {
        if (node.run instanceof HelperRun) {
            return startTime;
        } else {
            long maxCriticalTime = startTime;
            ArrayList nodes = node.dependents;
            for (int i = 0; i < nodes.size(); ++i) {
                Dependent child = (Dependent) nodes.get(i);
                if (child instanceof TimeNode) {
                    TimeNode childNode = (TimeNode) child;
                    if (childNode.run != node.run) {
                        // Each TimeNode dependent of another run is followed with startTime
                        // shifted by that child's margin, and the larger bound is kept.
                        maxCriticalTime = Math.max(maxCriticalTime, earliestFinish(childNode, childNode.margin + startTime));
                    }
                }
            }
            // Only a run's start node steps forward across the run. For example, startTime 10 and
            // duration 20 give blockEnd 30; with an end margin of 4, the candidates are the end
            // node's bound and 26.
            if (node == node.run.start) {
                long taskDuration = node.run.getDuration();
                TimeNode nextBlock = node.run.end;
                long blockEnd = startTime + taskDuration;
                maxCriticalTime = Math.max(maxCriticalTime, earliestFinish(nextBlock, blockEnd));
                maxCriticalTime = Math.max(maxCriticalTime, blockEnd - nextBlock.margin);
            }
            return maxCriticalTime;
        }
    }
}
