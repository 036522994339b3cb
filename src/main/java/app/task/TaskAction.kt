package app.task

import app.pipeline.PipelineTask

/** The action a [PipelineTask] runs between its hooks. */
fun interface TaskAction {
    suspend fun run(task: PipelineTask): Any?
}
