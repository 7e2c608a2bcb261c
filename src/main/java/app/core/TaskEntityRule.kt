package app.core

import pixie.ai.task.data.model.TaskEntity

/** The task's parsed repeat rule (getRule()), or null. */
val TaskEntity.rule: RepeatRule?
    get() = getRule()

/** The task's rule text (ruleStr). */
fun TaskEntity.getRuleStr(): String = ruleStr
