package app.mapping

import app.db.converters.RecentDesignEntity
import app.redesign.model.RecentDesign

// A stored row as the app's design; every field carries over unchanged.
fun RecentDesignEntity.toRecentDesign(): RecentDesign = RecentDesign(
    id = id,
    createdAt = createdAt,
    originalImage = originalImage,
    generatedImage = generatedImage,
    prompt = prompt,
    aiIntervention = aiIntervention,
    designStyle = designStyle,
    photoSource = photoSource,
    promptType = promptType,
    rate = rate,
    remodelType = remodelType,
    roomType = roomType,
)
