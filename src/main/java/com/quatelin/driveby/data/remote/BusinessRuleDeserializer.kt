/*
 * Gson deserializer that turns a JSON array of rule sets into BusinessRules. It walks each rule
 * set's rules array and, for each rule, takes the identity string under rule.meta. It then copies
 * every entry of the nested rule.rule object into one flat object under keys of the form
 * identity.key. Gson then maps that flat object onto BusinessRules by field name. When two entries
 * produce the same combined key, JsonObject.add lets the later one replace the earlier.
 */
package com.quatelin.driveby.data.remote

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.quatelin.driveby.data.models.BusinessRules

import java.lang.reflect.Type

/**
 * Flattens the business rule sets into "identity.key" entries before mapping them to BusinessRules.
 */
class BusinessRuleDeserializer : JsonDeserializer<BusinessRules> {

    private val RULES = "rules"
    private val RULE = "rule"
    private val META = "meta"
    private val IDENTITY = "identity"

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): BusinessRules {

        val simplified = JsonObject()
        // A null input throws here through !!, and a value that is not an array throws
        // IllegalStateException.
        val array = json!!.asJsonArray



        for (i in 0 until array.size()) {
            val rulesetObject = array.get(i)
            val _rules = rulesetObject.asJsonObject.getAsJsonArray(RULES)

            for (n in 0 until _rules.size()) {
                val _rule = _rules.get(n)
                val _meta = _rule.asJsonObject.getAsJsonObject(RULE).getAsJsonObject(META)
                val _identity = _meta.asJsonObject.get(IDENTITY).asString
                // For example, identity "fare" with inner object {"max": 5, "opts": {...}} yields
                // keys fare.max and fare.opts, with both values unchanged.
                val _objects = _rule.asJsonObject.getAsJsonObject(RULE).getAsJsonObject(RULE)
                _objects.size()

                // When any value is primitive, each value is still copied as it is, primitive or
                // not.
                if (containsPrimitives(_objects)) {
                    for (key in _objects.keySet()) {
                        val primitive = _objects.get(key)
                        simplified.add("$_identity.$key", primitive)
                    }
                } else {
                    for (key in _objects.keySet()) {
                        val object_element = _objects.get(key)
                        simplified.add("$_identity.$key", object_element)
                    }
                }

            }
        }
        // A fresh Gson without this deserializer maps the flat object, so field matching follows
        // default rules and does not recurse back into this code.
        return Gson().fromJson(simplified, BusinessRules::class.java)
    }

    fun containsPrimitives(jsonObject: JsonObject): Boolean {
        for (key in jsonObject.keySet()) {
            val value = jsonObject.get(key)
            if (value.isJsonPrimitive)
                return true
        }
        return false
    }

}
