package app.user

import app.repository.UserRepository

/** Gives the user repository to the code that syncs the stored user. */
class RepositoryHolder(val userRepository: UserRepository)
